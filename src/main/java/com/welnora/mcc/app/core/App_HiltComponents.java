/*
 * Declares the Hilt components as annotated abstract types: a singleton root plus
 * activity-retained, activity, view-model, view, fragment, view-with-fragment and service
 * subcomponents, each with its scope annotation. A component's implements list decides which
 * classes it can inject and which entry points it exposes, so a class gets injected only by a
 * component that lists its injector. Parents reach children through builder entry points:
 * SingletonC builds activity-retained and service components, ActivityRetainedC builds activities,
 * ActivityC builds fragments and views, and FragmentC builds views inside fragments. Hilt_App
 * creates the root implementation.
 */
package com.welnora.mcc.app.core;

import com.welnora.mcc.app.firebase.RemoteMessagingService_GeneratedInjector;
import com.welnora.mcc.ui.dialog.GiftDialog_GeneratedInjector;
import com.welnora.mcc.ui.feature.auth.AgentAuthActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.auth.ChangePasswordActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.auth.LoginActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.auth.MobileNumberActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.auth.OtpActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.audio.AudioCallService_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.helper.CallActionReceiver_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.rating.CallRatingActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.receiver.CallReceiver_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.ChooseRoomAvatarActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.CreateRoomActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.LiveAudioRoomsActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.LiveRoomFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.MyAudioRoomActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.UpdateRoomActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.call.video.VideoCallService_GeneratedInjector;
import com.welnora.mcc.ui.feature.chat.ChatActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.help.BecomeTrainerActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.help.CoinNotReceivedActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.help.TechnicalIssueActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.history.CallHistoryActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.history.CreditHistoryActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.base.HomeActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.base.HomeFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.base.LowBalanceAlertActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.base.NotificationActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.base.PrivateCallActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.chat.MyChatFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.club.MyClubFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.club.MyFriendsFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.club.PendingFriendsFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.home.setting.SettingFragment_GeneratedInjector;
import com.welnora.mcc.ui.feature.main.AppLanguageActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.main.MainActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.main.PromoInfoActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.profile.ChooseAvatarActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.profile.EditProfileActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.profile.MyProfileActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.rating.AppReviewActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.recharge.AvailableCouponsActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.recharge.RedeemCoinActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.recharge.ReviewOrderActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.reward.MyRewardsActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.signup.AgeGroupActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.signup.ChooseLanguageActivity_GeneratedInjector;
import com.welnora.mcc.ui.feature.signup.RespectOthersActivity_GeneratedInjector;

import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import jakarta.inject.Singleton;

/**
 * Pure container with no fields or methods; the modules and component types nested in it only
 * carry annotations that Dagger turns into implementations, such as the SingletonCImpl that
 * Hilt_App constructs.
 */
public final class App_HiltComponents {
  /**
   * Empty module, like the six that follow; DisableInstallInCheck exempts it from Hilt's rule that
   * every module names its component with InstallIn, and since it declares nothing it adds no
   * bindings.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ServiceCBuilderModule {
  }

  /**
   * Declares nothing, so the activity-retained component gets no bindings from it.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityRetainedCBuilderModule {
  }

  /**
   * Same empty pattern, named for the activity component.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ActivityCBuilderModule {
  }

  /**
   * Same empty pattern, named for the view-model component.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewModelCBuilderModule {
  }

  /**
   * Same empty pattern, named for the view component.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewCBuilderModule {
  }

  /**
   * Same empty pattern, named for the fragment component.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface FragmentCBuilderModule {
  }

  /**
   * Same empty pattern, named for the view-with-fragment component.
   */
  @dagger.Module
  @DisableInstallInCheck
  public interface ViewWithFragmentCBuilderModule {
  }

  /**
   * Service-lifetime subcomponent: a ServiceScoped binding is created once per service instance
   * and shared within it. Only RemoteMessagingService, AudioCallService and VideoCallService have
   * injectors here, so any other service class cannot be injected by this component.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent,
      RemoteMessagingService_GeneratedInjector, AudioCallService_GeneratedInjector,
      VideoCallService_GeneratedInjector {
    /**
     * Extends Hilt's service builder type, which takes the service instance before building;
     * SingletonC exposes this builder through ServiceComponentBuilderEntryPoint, which makes
     * ServiceC a child of the root.
     */
    @Subcomponent.Builder
    public interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Survives configuration changes of an activity, so ActivityRetainedScoped objects outlive each
   * ActivityC built from it. It lists no injectors and exposes only the activity builder entry
   * point and the retained-lifecycle entry point.
   */
  @Subcomponent
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, GeneratedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint {
    /**
     * Obtained through the activity-retained builder entry point on SingletonC.
     */
    @Subcomponent.Builder
    public interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Created per activity instance; ActivityScoped bindings are shared only within it. The
   * implements list holds the injector of each activity class Hilt can inject, from
   * AgentAuthActivity through RespectOthersActivity, plus entry points for default view-model
   * factories, the view-model creator, and the fragment and view builders, which is why fragments
   * and views are built from an activity component.
   */
  @Subcomponent
  @ActivityScoped
  public abstract static class ActivityC implements ActivityComponent, GeneratedComponent, AgentAuthActivity_GeneratedInjector, ChangePasswordActivity_GeneratedInjector, LoginActivity_GeneratedInjector, MobileNumberActivity_GeneratedInjector, OtpActivity_GeneratedInjector, AudioCallActivity_GeneratedInjector, CallRatingActivity_GeneratedInjector, ChooseRoomAvatarActivity_GeneratedInjector, CreateRoomActivity_GeneratedInjector, LiveAudioRoomsActivity_GeneratedInjector, MyAudioRoomActivity_GeneratedInjector, UpdateRoomActivity_GeneratedInjector, UserAudioRoomActivity_GeneratedInjector, VideoCallActivity_GeneratedInjector, ChatActivity_GeneratedInjector, BecomeTrainerActivity_GeneratedInjector, CoinNotReceivedActivity_GeneratedInjector, TechnicalIssueActivity_GeneratedInjector, CallHistoryActivity_GeneratedInjector, CreditHistoryActivity_GeneratedInjector, HomeActivity_GeneratedInjector, LowBalanceAlertActivity_GeneratedInjector, NotificationActivity_GeneratedInjector, PrivateCallActivity_GeneratedInjector, AppLanguageActivity_GeneratedInjector, MainActivity_GeneratedInjector, PromoInfoActivity_GeneratedInjector, ChooseAvatarActivity_GeneratedInjector, EditProfileActivity_GeneratedInjector, MyProfileActivity_GeneratedInjector, ProfileViewActivity_GeneratedInjector, AppReviewActivity_GeneratedInjector, AvailableCouponsActivity_GeneratedInjector, BuyCreditsActivity_GeneratedInjector, RedeemCoinActivity_GeneratedInjector, ReviewOrderActivity_GeneratedInjector, MyRewardsActivity_GeneratedInjector, AgeGroupActivity_GeneratedInjector, ChooseLanguageActivity_GeneratedInjector, RespectOthersActivity_GeneratedInjector, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint {
    // Obtained through ActivityComponentBuilderEntryPoint on ActivityRetainedC, so each activity
    // component sits below an activity-retained one.
    @Subcomponent.Builder
    public interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * One component per view model, holding ViewModelScoped bindings; the view-model factories entry
   * point is how HiltViewModelFactory reads the view-model providers once this component is built.
   */
  @Subcomponent
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, GeneratedComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint {
    /**
     * The view-model creator entry point on ActivityC is what hands this builder to the factory.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * For views hosted directly by an activity; it lists no injectors, so it only supplies
   * ViewScoped bindings.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ViewComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Created per fragment below an activity component, so fragment code can also receive
   * activity-scoped bindings. It injects GiftDialog, LiveRoomFragment and the home, chat, club,
   * friends and settings fragment classes, and exposes the fragment view-model factory entry point
   * and the builder for views inside a fragment.
   */
  @Subcomponent
  @FragmentScoped
  public abstract static class FragmentC implements FragmentComponent, GeneratedComponent, GiftDialog_GeneratedInjector, LiveRoomFragment_GeneratedInjector, HomeFragment_GeneratedInjector, MyChatFragment_GeneratedInjector, MyClubFragment_GeneratedInjector, MyFriendsFragment_GeneratedInjector, PendingFriendsFragment_GeneratedInjector, SettingFragment_GeneratedInjector, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint {
    /**
     * Obtained through FragmentComponentBuilderEntryPoint on ActivityC.
     */
    @Subcomponent.Builder
    public interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Views hosted inside a fragment use this instead of ViewC; it is also ViewScoped and lists no
   * injectors.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Reached through ViewWithFragmentComponentBuilderEntryPoint on FragmentC.
     */
    @Subcomponent.Builder
    public interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Root component with one instance per application; it carries both the jakarta and the javax
   * Singleton annotations so bindings scoped with either one are accepted. It injects App,
   * CallActionReceiver and CallReceiver, exposes the fragment context fix flag, and holds the
   * builder entry points for activity-retained and service components. Hilt_App builds its
   * SingletonCImpl and reaches it through the component manager.
   */
  @Component
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements App_GeneratedInjector, CallActionReceiver_GeneratedInjector, CallReceiver_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }
}
