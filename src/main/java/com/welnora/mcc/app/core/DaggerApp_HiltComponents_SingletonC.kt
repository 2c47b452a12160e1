/*
 * Builds and holds the app's Hilt dependency graph. SingletonCImpl creates each shared object once
 * and hands the same instances to the App, activities, fragments, services and ViewModels.
 * Components form a chain in which each builder receives its parents: singleton, then
 * activity-retained, then activity, then fragment, with services, views and ViewModels hanging off
 * the singleton or retained level. Objects are made on demand by SwitchingProvider, whose integer
 * id picks one constructor in a when, and the singleton-level providers are wrapped in DoubleCheck
 * so the first get() builds and caches the instance. Each builder that has a build() requires its
 * setters to have been called first, otherwise it throws IllegalStateException.
 */
package com.welnora.mcc.app.core

import android.app.Activity
import android.app.Service
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.common.collect.ImmutableMap
import com.google.common.collect.ImmutableSet
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.welnora.mcc.app.firebase.RemoteMessagingService
import com.welnora.mcc.app.lifecycle.ApplicationLifecycleObserver
import com.welnora.mcc.app.manager.ImageCompressManager
import com.welnora.mcc.app.manager.PresenceManager
import com.welnora.mcc.data.remote.api.AuthApi
import com.welnora.mcc.data.remote.api.CallApi
import com.welnora.mcc.data.remote.api.ChatApi
import com.welnora.mcc.data.remote.api.ClubApi
import com.welnora.mcc.data.remote.api.CommonApi
import com.welnora.mcc.data.remote.api.MostActiveUserApi
import com.welnora.mcc.data.remote.api.PaymentApi
import com.welnora.mcc.data.remote.api.PromotionApi
import com.welnora.mcc.data.remote.api.RoomApi
import com.welnora.mcc.data.remote.api.UserApi
import com.welnora.mcc.data.remote.di.NetworkModule_ProvideOkHttpClientFactory
import com.welnora.mcc.data.remote.di.NetworkModule_ProvideRetrofitFactory
import com.welnora.mcc.data.repository.ActiveUsersRepository
import com.welnora.mcc.data.repository.AuthRepository
import com.welnora.mcc.data.repository.CallRepository
import com.welnora.mcc.data.repository.ChatRepository
import com.welnora.mcc.data.repository.ClubRepository
import com.welnora.mcc.data.repository.CommonRepository
import com.welnora.mcc.data.repository.CouponRepository
import com.welnora.mcc.data.repository.GoogleBillingRepository
import com.welnora.mcc.data.repository.ImageCompressRepository
import com.welnora.mcc.data.repository.PaymentRepository
import com.welnora.mcc.data.repository.PromotionRepository
import com.welnora.mcc.data.repository.RoomRepository
import com.welnora.mcc.data.repository.UserRepository
import com.welnora.mcc.ui.base.CompressionViewModel
import com.welnora.mcc.ui.dialog.GiftDialog
import com.welnora.mcc.ui.feature.auth.AgentAuthViewModel
import com.welnora.mcc.ui.feature.auth.ChangePasswordViewModel
import com.welnora.mcc.ui.feature.auth.LoginActivity
import com.welnora.mcc.ui.feature.auth.LoginViewModel
import com.welnora.mcc.ui.feature.auth.MobileNumberViewModel
import com.welnora.mcc.ui.feature.auth.OtpViewModel
import com.welnora.mcc.ui.feature.call.audio.AudioCallActivity
import com.welnora.mcc.ui.feature.call.audio.AudioCallService
import com.welnora.mcc.ui.feature.call.audio.AudioCallViewModel
import com.welnora.mcc.ui.feature.call.helper.CallActionReceiver
import com.welnora.mcc.ui.feature.call.rating.CallRatingActivity
import com.welnora.mcc.ui.feature.call.room.LiveAudioRoomsActivity
import com.welnora.mcc.ui.feature.call.room.MyAudioRoomActivity
import com.welnora.mcc.ui.feature.call.room.MyAudioRoomViewModel
import com.welnora.mcc.ui.feature.call.room.RoomViewModel
import com.welnora.mcc.ui.feature.call.room.UserAudioRoomActivity
import com.welnora.mcc.ui.feature.call.video.VideoCallActivity
import com.welnora.mcc.ui.feature.call.video.VideoCallService
import com.welnora.mcc.ui.feature.call.video.VideoCallViewModel
import com.welnora.mcc.ui.feature.chat.ChatActivity
import com.welnora.mcc.ui.feature.chat.ChatViewModel
import com.welnora.mcc.ui.feature.help.BecomeTrainerActivity
import com.welnora.mcc.ui.feature.help.CoinNotReceivedActivity
import com.welnora.mcc.ui.feature.help.HelpViewModel
import com.welnora.mcc.ui.feature.help.TechnicalIssueActivity
import com.welnora.mcc.ui.feature.history.CreditHistoryActivity
import com.welnora.mcc.ui.feature.history.HistoryViewModel
import com.welnora.mcc.ui.feature.home.base.HomeActivity
import com.welnora.mcc.ui.feature.home.base.HomeFragment
import com.welnora.mcc.ui.feature.home.base.HomeViewModel
import com.welnora.mcc.ui.feature.home.base.LowBalanceAlertActivity
import com.welnora.mcc.ui.feature.home.base.PrivateCallActivity
import com.welnora.mcc.ui.feature.home.chat.MyChatFragment
import com.welnora.mcc.ui.feature.home.club.MyFriendsFragment
import com.welnora.mcc.ui.feature.home.setting.SettingFragment
import com.welnora.mcc.ui.feature.main.AppLanguageViewModel
import com.welnora.mcc.ui.feature.main.MainViewModel
import com.welnora.mcc.ui.feature.main.PromoInfoViewModel
import com.welnora.mcc.ui.feature.profile.EditProfileActivity
import com.welnora.mcc.ui.feature.profile.MyProfileActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewActivity
import com.welnora.mcc.ui.feature.profile.ProfileViewModel
import com.welnora.mcc.ui.feature.rating.AppRatingViewModel
import com.welnora.mcc.ui.feature.recharge.AvailableCouponsActivity
import com.welnora.mcc.ui.feature.recharge.BillingViewModel
import com.welnora.mcc.ui.feature.recharge.BuyCreditsActivity
import com.welnora.mcc.ui.feature.recharge.RedeemCoinActivity
import com.welnora.mcc.ui.feature.reward.MyRewardViewModel
import com.welnora.mcc.ui.feature.signup.AgeGroupViewModel
import com.welnora.mcc.ui.feature.signup.ChooseAvatarViewModel
import com.welnora.mcc.ui.feature.signup.ChooseLanguageViewModel
import com.welnora.mcc.ui.feature.signup.RespectOthersViewModel
import com.welnora.mcc.ui.helper.InstallReferrerHelper

import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.components.ViewComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.components.ViewWithFragmentComponent
import dagger.hilt.android.internal.Contexts
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.android.internal.builders.ViewComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.DaggerGenerated
import dagger.internal.DoubleCheck
import dagger.internal.LazyClassKeyMap
import dagger.internal.Preconditions
import dagger.internal.Provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import okhttp3.OkHttpClient

import retrofit2.Retrofit

/**
 * Serves only as a namespace for the nested components and builders below; it holds no state of
 * its own.
 */
@DaggerGenerated
class DaggerApp_HiltComponents_SingletonC {
  class Builder {

  }

  /**
   * Builder for the per-activity component; Hilt calls activity() and then build(). It keeps the
   * singleton and retained components so the new ActivityCImpl can reach their providers.
   */
  class ActivityCBuilder(val singletonCImpl: SingletonCImpl, val activityRetainedCImpl:
      ActivityRetainedCImpl) : App_HiltComponents.ActivityC.Builder {
    /**
     * Null until activity() runs; build() reads it only to check that it was set, and the activity
     * itself is not passed into ActivityCImpl.
     */
    var activity: Activity? = null

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, and returning this lets the
     * calls chain as activity(a).build().
     */
    override fun activity(activity: Activity): ActivityComponentBuilder {
      this.activity = Preconditions.checkNotNull(activity)
      return this
    }

    override fun build(): ActivityComponent {
      // Throws IllegalStateException naming the Activity class if build() comes before activity(),
      // so a skipped setter fails here instead of later during injection.
      checkNotNull(activity) { "${Activity::class.java.canonicalName} must be set" }
      // A new ActivityCImpl on every build, sharing the same singleton and retained parents, so
      // every activity component sees the same SafeStore, PresenceManager and repositories.
      return ActivityCImpl(singletonCImpl, activityRetainedCImpl)
    }
  }

  /**
   * Per-activity component: it fills fields of the listed activities from singleton providers and
   * supplies the ViewModel key set and factory pieces that Hilt's default ViewModel factory needs.
   */
  class ActivityCImpl(val singletonCImpl: SingletonCImpl, val activityRetainedCImpl:
      ActivityRetainedCImpl) : App_HiltComponents.ActivityC() {
    /**
     * Self reference passed to FragmentCBuilder so fragment components can forward ViewModel
     * factory calls back to this activity component.
     */
    val activitySelf: ActivityCImpl = this

    /**
     * Returns the set of ViewModel classes Hilt should create itself. The names here must match,
     * one for one, the names in ViewModelCImpl.getHiltViewModelMap, or a listed ViewModel would
     * have no provider to build it.
     */
    override fun getViewModelKeys(): Map<Class<*>, Boolean> {
      // Keys are fully qualified class names as strings, so the classes are not loaded until a
      // lookup needs them.
      val builder = ImmutableMap.builder<String, Boolean>()
      // Only true values are stored, so the map acts as a set of names.
      val included = true
      builder.put("com.welnora.mcc.ui.feature.signup.AgeGroupViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.auth.AgentAuthViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.main.AppLanguageViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.rating.AppRatingViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.call.audio.AudioCallViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.recharge.BillingViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.auth.ChangePasswordViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.chat.ChatViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.signup.ChooseAvatarViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.signup.ChooseLanguageViewModel", included)
      builder.put("com.welnora.mcc.ui.base.CompressionViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.help.HelpViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.history.HistoryViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.home.base.HomeViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.auth.LoginViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.main.MainViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.auth.MobileNumberViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.call.room.MyAudioRoomViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.reward.MyRewardViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.auth.OtpViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.profile.ProfileViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.main.PromoInfoViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.signup.RespectOthersViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.call.room.RoomViewModel", included)
      builder.put("com.welnora.mcc.ui.feature.call.video.VideoCallViewModel", included)
      // buildOrThrow throws IllegalArgumentException if the same name was put twice, so a
      // duplicated line fails on first use of this method.
      val map = builder.buildOrThrow()
      // LazyClassKeyMap answers lookups by Class using the class's name, e.g.
      // HomeViewModel::class.java finds the entry
      // "com.welnora.mcc.ui.feature.home.base.HomeViewModel".
      return LazyClassKeyMap.of(map)
    }

    /**
     * Returns a fresh builder on each call; every ViewModel component it builds draws on the same
     * singleton graph.
     */
    override fun getViewModelComponentBuilder(): ViewModelComponentBuilder =
        ViewModelCBuilder(singletonCImpl, activityRetainedCImpl)

    /**
     * Pairs the key set with a new ViewModelCBuilder; for a requested class in the set, Hilt
     * builds a ViewModelCImpl and takes the provider from its map, and other classes go to the
     * default factory.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(),
            ViewModelCBuilder(singletonCImpl, activityRetainedCImpl))

    /**
     * View components get no fields injected here; ViewCBuilder only checks that a view was
     * supplied.
     */
    override fun viewComponentBuilder(): ViewComponentBuilder = ViewCBuilder()

    /**
     * Field injection: the activity's fields stay unset until Hilt calls this, so they must not be
     * read before then. Each assignment returns the cached singleton, so every activity holds the
     * same SafeStore instance.
     */
    override fun inject(myProfileActivity: MyProfileActivity): Unit {
      myProfileActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * PresenceManager, SafeStore and ActiveUsersRepository come from the singleton component, so
     * this activity shares them with the services and fragments that also receive them.
     */
    override fun inject(userAudioRoomActivity: UserAudioRoomActivity): Unit {
      userAudioRoomActivity.safeStore = singletonCImpl.safeStoreProvider.get()
      userAudioRoomActivity.statusManager = singletonCImpl.presenceManagerProvider.get()
      userAudioRoomActivity.activeUsersRepo = singletonCImpl.activeUsersRepositoryProvider.get()
    }

    /**
     * Only image compression is injected here; the first request builds ImageCompressManager (id
     * 15) and then ImageCompressRepository (id 14), and both are reused on later calls.
     */
    override
        fun injectCoinNotReceivedActivity(coinNotReceivedActivity: CoinNotReceivedActivity): Unit {
      coinNotReceivedActivity.imageCompressRepository =
          singletonCImpl.imageCompressRepositoryProvider.get()
    }

    override fun inject(loginActivity: LoginActivity): Unit {
      loginActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override
        fun inject(liveAudioRoomsActivity: LiveAudioRoomsActivity): Unit {
      liveAudioRoomsActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override fun injectAudioCallActivity(audioCallActivity: AudioCallActivity): Unit {
      audioCallActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * The field named userRepository is filled from activeUsersRepositoryProvider, so it receives
     * the ActiveUsersRepository singleton.
     */
    override fun injectChatActivity(chatActivity: ChatActivity): Unit {
      chatActivity.safeStore = singletonCImpl.safeStoreProvider.get()
      chatActivity.userRepository = singletonCImpl.activeUsersRepositoryProvider.get()
    }

    override fun injectHomeActivity(homeActivity: HomeActivity): Unit {
      homeActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override
        fun injectTechnicalIssueActivity(technicalIssueActivity: TechnicalIssueActivity): Unit {
      technicalIssueActivity.imageCompressRepository =
          singletonCImpl.imageCompressRepositoryProvider.get()
    }

    override
        fun inject(creditHistoryActivity: CreditHistoryActivity): Unit {
      creditHistoryActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override
        fun injectLowBalanceAlertActivity(lowBalanceAlertActivity: LowBalanceAlertActivity): Unit {
      lowBalanceAlertActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * The first CouponRepository request here also creates PromotionRepository (id 17) and
     * CommonRepository (id 18), since CouponRepository's constructor asks for them.
     */
    override
        fun injectAvailableCouponsActivity(availableCouponsActivity: AvailableCouponsActivity): Unit
        {
      availableCouponsActivity.safeStore = singletonCImpl.safeStoreProvider.get()
      availableCouponsActivity.couponRepository = singletonCImpl.couponRepositoryProvider.get()
    }

    override fun injectCallRatingActivity(callRatingActivity: CallRatingActivity): Unit {
      callRatingActivity.userRepository = singletonCImpl.activeUsersRepositoryProvider.get()
    }

    override fun injectRedeemCoinActivity(redeemCoinActivity: RedeemCoinActivity): Unit {
      redeemCoinActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * Same two singletons as MyProfileActivity and the other screens; the order of the two
     * assignments does not matter because both providers are independent of the activity.
     */
    override fun inject(profileViewActivity: ProfileViewActivity): Unit {
      profileViewActivity.userRepo = singletonCImpl.activeUsersRepositoryProvider.get()
      profileViewActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override fun inject(myAudioRoomActivity: MyAudioRoomActivity): Unit {
      myAudioRoomActivity.safeStore = singletonCImpl.safeStoreProvider.get()
      myAudioRoomActivity.presenceManager = singletonCImpl.presenceManagerProvider.get()
      myAudioRoomActivity.userRepo = singletonCImpl.activeUsersRepositoryProvider.get()
    }

    /**
     * The field named userRepository receives the ActiveUsersRepository singleton, the same one
     * given to ChatActivity and ProfileViewActivity.
     */
    override fun injectPrivateCallActivity(privateCallActivity: PrivateCallActivity): Unit {
      privateCallActivity.userRepository = singletonCImpl.activeUsersRepositoryProvider.get()
      privateCallActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override fun injectBecomeTrainerActivity(becomeTrainerActivity: BecomeTrainerActivity): Unit {
      becomeTrainerActivity.imageCompressRepository =
          singletonCImpl.imageCompressRepositoryProvider.get()
    }

    /**
     * couponsRepo and couponsRepository receive the same CouponRepository object, because the
     * DoubleCheck provider returns its stored value on the second get().
     */
    override fun injectBuyCreditsActivity(buyCreditsActivity: BuyCreditsActivity): Unit {
      buyCreditsActivity.safeStore = singletonCImpl.safeStoreProvider.get()
      buyCreditsActivity.couponsRepo = singletonCImpl.couponRepositoryProvider.get()
      buyCreditsActivity.couponsRepository = singletonCImpl.couponRepositoryProvider.get()
    }

    override fun inject(editProfileActivity: EditProfileActivity): Unit {
      editProfileActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override fun injectVideoCallActivity(videoCallActivity: VideoCallActivity): Unit {
      videoCallActivity.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * Passes this activity component along so fragments inside the activity use its ViewModel key
     * set and factory.
     */
    override fun fragmentComponentBuilder(): FragmentComponentBuilder =
        FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activitySelf)
  }

  /**
   * Builder for the activity-retained component; Hilt supplies a SavedStateHandleHolder before
   * calling build().
   */
  class ActivityRetainedCBuilder(val singletonCImpl: SingletonCImpl) :
      App_HiltComponents.ActivityRetainedC.Builder {
    /**
     * Stays null until the setter runs; build() checks it but does not pass it into
     * ActivityRetainedCImpl.
     */
    var savedStateHandleHolder: SavedStateHandleHolder? = null

    override
        fun savedStateHandleHolder(savedStateHandleHolder: SavedStateHandleHolder):
        ActivityRetainedComponentBuilder {
      this.savedStateHandleHolder = savedStateHandleHolder
      return this
    }

    /**
     * Throws IllegalStateException naming SavedStateHandleHolder if the setter was not called
     * first.
     */
    override fun build(): ActivityRetainedComponent {
      checkNotNull(savedStateHandleHolder) { "${SavedStateHandleHolder::class.java.canonicalName} must be set" }
      // Each build gives a new retained component with its own lifecycle provider but the same
      // singleton parent.
      return ActivityRetainedCImpl(singletonCImpl)
    }
  }

  /**
   * Component that outlives configuration changes of one activity; it creates the activity
   * builders and owns one retained lifecycle object.
   */
  class ActivityRetainedCImpl(val singletonCImpl: SingletonCImpl) :
      App_HiltComponents.ActivityRetainedC() {
    /**
     * Self reference handed to each ActivityCBuilder so every activity component created for this
     * activity shares this retained parent.
     */
    val activityRetainedSelf: ActivityRetainedCImpl = this

    /**
     * DoubleCheck makes the retained lifecycle one object per retained component, so repeated
     * getActivityRetainedLifecycle() calls return the same instance.
     */
    val retainedLifecycleProvider: Provider<ActivityRetainedLifecycle> =
        DoubleCheck.provider<ActivityRetainedLifecycle>(SwitchingProvider())

    override fun activityComponentBuilder(): ActivityComponentBuilder =
        ActivityCBuilder(singletonCImpl, activityRetainedSelf)

    /**
     * The first call creates a RetainedLifecycleImpl through SwitchingProvider; later calls get
     * the cached one.
     */
    override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle =
        retainedLifecycleProvider.get()

    /**
     * Has no id and always builds RetainedLifecycleImpl; the unchecked cast to T holds because it
     * only backs a Provider<ActivityRetainedLifecycle>.
     */
    class SwitchingProvider<T> : Provider<T> {
      override fun get(): T {
        return RetainedLifecycleImpl() as T
      }
    }
  }

  /**
   * Application-wide component: one instance holds one DoubleCheck provider per shared type and
   * creates the service and retained builders. Each provider looks up its dependencies in these
   * fields only when get() runs, so the field order does not fix the order of creation.
   */
  class SingletonCImpl(val applicationContextModule: ApplicationContextModule) :
      App_HiltComponents.SingletonC() {
    /**
     * Self reference given to every SwitchingProvider so each provider can reach its sibling
     * providers when get() runs.
     */
    val singletonSelf: SingletonCImpl = this

    /**
     * Field setup only wraps SwitchingProviders and calls no get(); a get() during construction
     * would read later fields that are still null. The scope (id 1) is shared by
     * GoogleBillingRepository and PresenceManager.
     */
    val scopeProvider: Provider<CoroutineScope> =
        DoubleCheck.provider<CoroutineScope>(SwitchingProvider(singletonSelf, 1))

    /**
     * Id 4; built only when Retrofit (id 3) is first created.
     */
    val okHttpClientProvider: Provider<OkHttpClient> =
        DoubleCheck.provider<OkHttpClient>(SwitchingProvider(singletonSelf, 4))

    /**
     * Id 5: one Gson that Retrofit uses for all JSON conversion.
     */
    val gsonProvider: Provider<Gson> = DoubleCheck.provider<Gson>(SwitchingProvider(singletonSelf, 5))

    /**
     * Worked trace: the first retrofitProvider.get() runs SwitchingProvider(3), which gets the
     * client (id 4) and Gson (id 5), builds Retrofit once and caches it; the repositories with ids
     * 2, 8 to 13 and 17 to 19 all call create() on that one Retrofit.
     */
    val retrofitProvider: Provider<Retrofit> =
        DoubleCheck.provider<Retrofit>(SwitchingProvider(singletonSelf, 3))

    /**
     * Id 2; first requested by GoogleBillingRepository (id 0) or BillingViewModel.
     */
    val paymentRepositoryProvider: Provider<PaymentRepository> =
        DoubleCheck.provider<PaymentRepository>(SwitchingProvider(singletonSelf, 2))

    /**
     * Id 6; SafeStore is built with the application context from ApplicationContextModule, so the
     * cached singleton does not hold an activity context.
     */
    val safeStoreProvider: Provider<SafeStore> =
        DoubleCheck.provider<SafeStore>(SwitchingProvider(singletonSelf, 6))

    /**
     * Id 0; building it also builds the shared scope, PaymentRepository (with Retrofit) and
     * SafeStore if they do not exist yet.
     */
    val googleBillingRepositoryProvider: Provider<GoogleBillingRepository> =
        DoubleCheck.provider<GoogleBillingRepository>(SwitchingProvider(singletonSelf, 0))

    /**
     * Id 8; the most widely injected repository among the ViewModels below.
     */
    val userRepositoryProvider: Provider<UserRepository> =
        DoubleCheck.provider<UserRepository>(SwitchingProvider(singletonSelf, 8))

    val authRepositoryProvider: Provider<AuthRepository> =
        DoubleCheck.provider<AuthRepository>(SwitchingProvider(singletonSelf, 9))

    val roomRepositoryProvider: Provider<RoomRepository> =
        DoubleCheck.provider<RoomRepository>(SwitchingProvider(singletonSelf, 10))

    val chatRepositoryProvider: Provider<ChatRepository> =
        DoubleCheck.provider<ChatRepository>(SwitchingProvider(singletonSelf, 11))

    val callRepositoryProvider: Provider<CallRepository> =
        DoubleCheck.provider<CallRepository>(SwitchingProvider(singletonSelf, 12))

    /**
     * Id 7: PresenceManager takes seven arguments, so its first get() walks ids 1, 8 (and through
     * it 3, 4, 5), 9, 6, 10, 11 and 12; one PresenceManager request can create most of the network
     * layer.
     */
    val presenceManagerProvider: Provider<PresenceManager> =
        DoubleCheck.provider<PresenceManager>(SwitchingProvider(singletonSelf, 7))

    /**
     * Id 13; backed by MostActiveUserApi and injected into several activities and HomeViewModel.
     */
    val activeUsersRepositoryProvider: Provider<ActiveUsersRepository> =
        DoubleCheck.provider<ActiveUsersRepository>(SwitchingProvider(singletonSelf, 13))

    /**
     * Id 15; declared after ImageCompressRepository's dependents but created first when id 14 asks
     * for it.
     */
    val imageCompressManagerProvider: Provider<ImageCompressManager> =
        DoubleCheck.provider<ImageCompressManager>(SwitchingProvider(singletonSelf, 15))

    /**
     * Id 14; wraps the ImageCompressManager singleton, so all holders of this repository share one
     * manager.
     */
    val imageCompressRepositoryProvider: Provider<ImageCompressRepository> =
        DoubleCheck.provider<ImageCompressRepository>(SwitchingProvider(singletonSelf, 14))

    val promotionRepositoryProvider: Provider<PromotionRepository> =
        DoubleCheck.provider<PromotionRepository>(SwitchingProvider(singletonSelf, 17))

    val commonRepositoryProvider: Provider<CommonRepository> =
        DoubleCheck.provider<CommonRepository>(SwitchingProvider(singletonSelf, 18))

    /**
     * Id 16; depends on ids 17, 18 and 6, which are declared before or after it without effect,
     * since lookups happen at get() time.
     */
    val couponRepositoryProvider: Provider<CouponRepository> =
        DoubleCheck.provider<CouponRepository>(SwitchingProvider(singletonSelf, 16))

    val clubRepositoryProvider: Provider<ClubRepository> =
        DoubleCheck.provider<ClubRepository>(SwitchingProvider(singletonSelf, 19))

    /**
     * Id 20; built with the application context and the SafeStore singleton.
     */
    val installReferrerHelperProvider: Provider<InstallReferrerHelper> =
        DoubleCheck.provider<InstallReferrerHelper>(SwitchingProvider(singletonSelf, 20))

    /**
     * Id 21; AppUpdateManagerFactory.create runs once, so every MainViewModel shares the same
     * AppUpdateManager.
     */
    val appUpdateManagerProvider: Provider<AppUpdateManager> =
        DoubleCheck.provider<AppUpdateManager>(SwitchingProvider(singletonSelf, 21))

    /**
     * New ServiceCBuilder per call; each service component reads its providers from this
     * singleton.
     */
    override fun serviceComponentBuilder(): ServiceComponentBuilder = ServiceCBuilder(singletonSelf)

    /**
     * The receiver is injected at singleton level, so it gets the same PresenceManager as
     * activities, fragments and services.
     */
    override fun injectCallActionReceiver(callActionReceiver: CallActionReceiver): Unit {
      callActionReceiver.presenceManager = presenceManagerProvider.get()
    }

    /**
     * Empty set: the fragment getContext fix is not disabled.
     */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = ImmutableSet.of<Boolean>()

    /**
     * Fills the App's fields; this call triggers creation of GoogleBillingRepository,
     * PresenceManager and SafeStore, with their dependencies, if they are not built yet.
     */
    override fun injectApp(app: App): Unit {
      app.billingService = googleBillingRepositoryProvider.get()
      // A new ApplicationLifecycleObserver is constructed on each injectApp call rather than
      // cached, but it wraps the shared PresenceManager and SafeStore.
      app.lifecycleObserver =
          ApplicationLifecycleObserver(presenceManagerProvider.get(), safeStoreProvider.get())
      // prefManager receives the PresenceManager singleton, the same object passed to the observer
      // above.
      app.prefManager = presenceManagerProvider.get()
      // The Lazy's value is the same SafeStore singleton that the other fields receive; a
      // provider that is already lazy is reused as is.
      app.safeStoreLazy = DoubleCheck.lazy<SafeStore>(safeStoreProvider)
    }

    /**
     * New builder per call; Hilt uses it to create the retained component for an activity.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder =
        ActivityRetainedCBuilder(singletonSelf)

    /**
     * The id fixes which type T really is, so a provider made with id 6 must only be used as
     * Provider<SafeStore>; any other use makes the unchecked cast fail with ClassCastException
     * where the value is used.
     */
    class SwitchingProvider<T>(val singletonCImpl: SingletonCImpl, val id: Int) : Provider<T> {
      override fun get(): T {
        // Dependencies are taken from singletonCImpl's DoubleCheck providers, never by calling
        // another SwitchingProvider directly, so each dependency is shared instead of rebuilt.
        when (id) {
          // Contexts.getApplication turns the application context into the Application object that
          // GoogleBillingRepository's constructor takes.
          0 -> return GoogleBillingRepository(Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)),
              singletonCImpl.scopeProvider.get(), singletonCImpl.paymentRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          1 -> {
            // SupervisorJob keeps one failed child coroutine from cancelling the others in this
            // scope, and Dispatchers.IO runs their work off the main thread.
            val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
            // Throws NullPointerException on a null value; scope here is a freshly built object,
            // so the check always passes.
            Preconditions.checkNotNullFromProvides(scope)
            return scope as T
          }
          // Retrofit.create returns an object implementing PaymentApi that sends its calls through
          // the shared Retrofit's client and Gson converter.
          2 -> return PaymentRepository(singletonCImpl.retrofitProvider.get().create(PaymentApi::class.java))
              as T
          // The client and Gson are fetched through their providers first, so they are built once
          // and reused by any later Retrofit consumer.
          3 -> {
            val client = singletonCImpl.okHttpClientProvider.get()
            val gson = singletonCImpl.gsonProvider.get()
            // The base URL is the server setting's (BuildConfig.API_BASE_URL).
            return NetworkModule_ProvideRetrofitFactory.provideRetrofit(client, gson) as T
          }
          // The OkHttpClient settings live in NetworkModule; this case only forwards to it.
          4 -> return NetworkModule_ProvideOkHttpClientFactory.provideOkHttpClient() as T
          // serializeNulls writes null fields as JSON null instead of omitting them; the date
          // pattern has no milliseconds or zone, so a Date is written to whole seconds in the
          // formatter's default time zone.
          5 -> return GsonBuilder().serializeNulls().setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
              .create() as T
          6 -> return SafeStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule)) as T
          // Seven constructor arguments, each fetched from a singleton provider, so
          // PresenceManager shares its repositories and SafeStore with every other holder.
          7 -> return PresenceManager(singletonCImpl.scopeProvider.get(),
              singletonCImpl.userRepositoryProvider.get(), singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get(), singletonCImpl.roomRepositoryProvider.get(),
              singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.callRepositoryProvider.get())
              as T
          8 -> return UserRepository(singletonCImpl.retrofitProvider.get().create(UserApi::class.java))
              as T
          9 -> return AuthRepository(singletonCImpl.retrofitProvider.get().create(AuthApi::class.java))
              as T
          10 -> return RoomRepository(singletonCImpl.retrofitProvider.get().create(RoomApi::class.java))
              as T
          11 -> return ChatRepository(singletonCImpl.retrofitProvider.get().create(ChatApi::class.java))
              as T
          // CallRepository gets two API interfaces, CallApi and ChatApi, both from the same
          // Retrofit.
          12 -> return CallRepository(singletonCImpl.retrofitProvider.get().create(CallApi::class.java),
              singletonCImpl.retrofitProvider.get().create(ChatApi::class.java)) as T
          13 ->
              return ActiveUsersRepository(singletonCImpl.retrofitProvider.get().create(MostActiveUserApi::class.java))
              as T
          // Gets ImageCompressManager (id 15) through its provider, so the manager stays a single
          // shared object.
          14 ->
              return ImageCompressRepository(singletonCImpl.imageCompressManagerProvider.get()) as T
          15 -> return ImageCompressManager(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
              as T
          // CouponRepository builds on PromotionRepository, CommonRepository and SafeStore;
          // requesting it first builds all three.
          16 -> return CouponRepository(singletonCImpl.promotionRepositoryProvider.get(),
              singletonCImpl.commonRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get())
              as T
          17 ->
              return PromotionRepository(singletonCImpl.retrofitProvider.get().create(PromotionApi::class.java))
              as T
          18 -> return CommonRepository(singletonCImpl.retrofitProvider.get().create(CommonApi::class.java))
              as T
          19 -> return ClubRepository(singletonCImpl.retrofitProvider.get().create(ClubApi::class.java))
              as T
          // Receives the application context and the SafeStore singleton.
          20 -> return InstallReferrerHelper(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule),
              singletonCImpl.safeStoreProvider.get()) as T
          21 ->
              return AppUpdateManagerFactory.create(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule))
              as T
          else -> throw AssertionError(id)
        }
      }
    }
  }

  /**
   * Fragment builder; it keeps activityCImpl so the fragment component can forward ViewModel
   * factory calls to its activity.
   */
  class FragmentCBuilder(val singletonCImpl: SingletonCImpl, val activityRetainedCImpl:
      ActivityRetainedCImpl, val activityCImpl: ActivityCImpl) :
      App_HiltComponents.FragmentC.Builder {
    /**
     * Null until fragment() runs; build() only checks it and the fragment is not kept in the
     * component.
     */
    var fragment: Fragment? = null

    override fun fragment(fragment: Fragment): FragmentComponentBuilder {
      this.fragment = Preconditions.checkNotNull(fragment)
      return this
    }

    /**
     * Throws IllegalStateException naming Fragment if build() comes before fragment().
     */
    override fun build(): FragmentComponent {
      checkNotNull(fragment) { "${Fragment::class.java.canonicalName} must be set" }
      return FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl)
    }
  }

  /**
   * Per-fragment component: it fills fragment and dialog fields from singleton providers, while
   * ViewModel creation goes through the owning activity component.
   */
  class FragmentCImpl(val singletonCImpl: SingletonCImpl, activityRetainedCImpl:
      ActivityRetainedCImpl, val activityCImpl: ActivityCImpl) : App_HiltComponents.FragmentC() {
    /**
     * Fragments use the activity's key set with a new ViewModelCBuilder, so a fragment and its
     * activity can request the same list of ViewModels.
     */
    override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
        activityCImpl.getHiltInternalFactoryFactory()

    /**
     * Views inside fragments get no injected fields; the builder only checks that a view was set.
     */
    override fun viewWithFragmentComponentBuilder(): ViewWithFragmentComponentBuilder =
        ViewWithFragmentCBuilder()

    /**
     * giftsRepo receives the CouponRepository singleton.
     */
    override fun inject(giftDialog: GiftDialog): Unit {
      giftDialog.giftsRepo = singletonCImpl.couponRepositoryProvider.get()
    }

    override fun inject(settingFragment: SettingFragment): Unit {
      settingFragment.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    override fun injectMyChatFragment(myChatFragment: MyChatFragment): Unit {
      myChatFragment.safeStore = singletonCImpl.safeStoreProvider.get()
    }

    /**
     * MyFriendsFragment receives the same ActiveUsersRepository object as the activities that ask
     * for it.
     */
    override fun injectMyFriendsFragment(myFriendsFragment: MyFriendsFragment): Unit {
      myFriendsFragment.safeStore = singletonCImpl.safeStoreProvider.get()
      myFriendsFragment.activeUsersRepository = singletonCImpl.activeUsersRepositoryProvider.get()
    }

    /**
     * HomeFragment gets SafeStore and PresenceManager, the same instances held by HomeActivity and
     * the services.
     */
    override fun injectHomeFragment(homeFragment: HomeFragment): Unit {
      homeFragment.safeStore = singletonCImpl.safeStoreProvider.get()
      homeFragment.presenceManager = singletonCImpl.presenceManagerProvider.get()
    }
  }

  /**
   * service() stores the service; build() checks that it was set and returns a ServiceCImpl that
   * keeps only the singleton.
   */
  class ServiceCBuilder(val singletonCImpl: SingletonCImpl) : App_HiltComponents.ServiceC.Builder {
    var service: Service? = null

    override fun service(service: Service): ServiceComponentBuilder {
      this.service = service
      return this
    }

    /**
     * Throws IllegalStateException naming Service if service() was not called first.
     */
    override fun build(): ServiceComponent {
      checkNotNull(service) { "${Service::class.java.canonicalName} must be set" }
      return ServiceCImpl(singletonCImpl)
    }
  }

  /**
   * Builder for plain views; ViewCImpl has no members, so build() only enforces that view() ran.
   */
  class ViewCBuilder : App_HiltComponents.ViewC.Builder {
    var view: View? = null

    override fun view(view: View): ViewComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewCImpl()
    }
  }

  /**
   * No View classes have fields injected at this level.
   */
  class ViewCImpl : App_HiltComponents.ViewC()

  /**
   * Same pattern as ViewCBuilder for views that live inside a fragment.
   */
  class ViewWithFragmentCBuilder : App_HiltComponents.ViewWithFragmentC.Builder {
    var view: View? = null

    override fun view(view: View): ViewWithFragmentComponentBuilder {
      this.view = view
      return this
    }

    override fun build(): ViewWithFragmentComponent {
      checkNotNull(view) { "${View::class.java.canonicalName} must be set" }
      return ViewWithFragmentCImpl()
    }
  }

  /**
   * No views inside fragments have fields injected at this level.
   */
  class ViewWithFragmentCImpl : App_HiltComponents.ViewWithFragmentC()

  /**
   * Per-service component; each inject fills a service's fields from singleton providers, so
   * services and UI share one SafeStore and PresenceManager.
   */
  class ServiceCImpl(val singletonCImpl: SingletonCImpl) : App_HiltComponents.ServiceC() {
    override fun inject(remoteMessagingService: RemoteMessagingService):
        Unit {
      remoteMessagingService.safeStore = singletonCImpl.safeStoreProvider.get()
      remoteMessagingService.presenceManager = singletonCImpl.presenceManagerProvider.get()
    }

    override fun injectAudioCallService(audioCallService: AudioCallService): Unit {
      audioCallService.safeStore = singletonCImpl.safeStoreProvider.get()
      audioCallService.presenceManager = singletonCImpl.presenceManagerProvider.get()
    }

    /**
     * The field named presence receives the same PresenceManager singleton as the other services.
     */
    override fun injectVideoCallService(videoCallService: VideoCallService): Unit {
      videoCallService.safeStore = singletonCImpl.safeStoreProvider.get()
      videoCallService.presence = singletonCImpl.presenceManagerProvider.get()
    }
  }

  /**
   * Builder for one ViewModel component; Hilt's factory sets the SavedStateHandle and
   * ViewModelLifecycle and then calls build().
   */
  class ViewModelCBuilder(val singletonCImpl: SingletonCImpl, activityRetainedCImpl:
      ActivityRetainedCImpl) : App_HiltComponents.ViewModelC.Builder {
    /**
     * Checked for non-null in build(); none of the ViewModel constructors below take it.
     */
    var savedStateHandle: SavedStateHandle? = null

    var viewModelLifecycle: ViewModelLifecycle? = null

    override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder {
      this.savedStateHandle = handle
      return this
    }

    override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle):
        ViewModelComponentBuilder {
      this.viewModelLifecycle = viewModelLifecycle
      return this
    }

    /**
     * Both setters must run before build, else IllegalStateException for the first missing one,
     * with SavedStateHandle checked first.
     */
    override fun build(): ViewModelComponent {
      checkNotNull(savedStateHandle) { "${SavedStateHandle::class.java.canonicalName} must be set" }
      checkNotNull(viewModelLifecycle) { "${ViewModelLifecycle::class.java.canonicalName} must be set" }
      // The lateinit providers are all assigned below before return; reading one before assignment
      // throws UninitializedPropertyAccessException.
      val impl = ViewModelCImpl()
      val singletonCImpl = this.singletonCImpl
      // Ids 0 to 24 follow the alphabetical order of the simple class names, and each must match
      // the case that constructs that field's type, e.g. id 13 builds HomeViewModel for
      // homeViewModelProvider.
      impl.ageGroupViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 0)
      impl.agentAuthViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 1)
      impl.appLanguageViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 2)
      impl.appRatingViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 3)
      impl.audioCallViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 4)
      impl.billingViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 5)
      impl.changePasswordViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 6)
      impl.chatViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 7)
      impl.chooseAvatarViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 8)
      impl.chooseLanguageViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 9)
      impl.compressionViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 10)
      impl.helpViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 11)
      impl.historyViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 12)
      impl.homeViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 13)
      impl.loginViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 14)
      impl.mainViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 15)
      impl.mobileNumberViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 16)
      impl.myAudioRoomViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 17)
      impl.myRewardViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 18)
      impl.otpViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 19)
      impl.profileViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 20)
      impl.promoInfoViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 21)
      impl.respectOthersViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 22)
      impl.roomViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 23)
      impl.videoCallViewModelProvider = ViewModelCImpl.SwitchingProvider(singletonCImpl, 24)
      return impl
    }
  }

  /**
   * Holds one provider per ViewModel. They are plain SwitchingProviders without DoubleCheck, so
   * each get() constructs a new ViewModel, and keeping one per screen is left to the
   * ViewModelStore that asks for it.
   */
  class ViewModelCImpl : App_HiltComponents.ViewModelC() {
    /**
     * Each lateinit provider is set by ViewModelCBuilder.build before the component is handed out.
     */
    lateinit var ageGroupViewModelProvider: Provider<AgeGroupViewModel>

    lateinit var agentAuthViewModelProvider: Provider<AgentAuthViewModel>

    lateinit var appLanguageViewModelProvider: Provider<AppLanguageViewModel>

    lateinit var appRatingViewModelProvider: Provider<AppRatingViewModel>

    lateinit var audioCallViewModelProvider: Provider<AudioCallViewModel>

    lateinit var billingViewModelProvider: Provider<BillingViewModel>

    lateinit var changePasswordViewModelProvider: Provider<ChangePasswordViewModel>

    lateinit var chatViewModelProvider: Provider<ChatViewModel>

    lateinit var chooseAvatarViewModelProvider: Provider<ChooseAvatarViewModel>

    lateinit var chooseLanguageViewModelProvider: Provider<ChooseLanguageViewModel>

    lateinit var compressionViewModelProvider: Provider<CompressionViewModel>

    lateinit var helpViewModelProvider: Provider<HelpViewModel>

    lateinit var historyViewModelProvider: Provider<HistoryViewModel>

    lateinit var homeViewModelProvider: Provider<HomeViewModel>

    lateinit var loginViewModelProvider: Provider<LoginViewModel>

    lateinit var mainViewModelProvider: Provider<MainViewModel>

    lateinit var mobileNumberViewModelProvider: Provider<MobileNumberViewModel>

    lateinit var myAudioRoomViewModelProvider: Provider<MyAudioRoomViewModel>

    lateinit var myRewardViewModelProvider: Provider<MyRewardViewModel>

    lateinit var otpViewModelProvider: Provider<OtpViewModel>

    lateinit var profileViewModelProvider: Provider<ProfileViewModel>

    lateinit var promoInfoViewModelProvider: Provider<PromoInfoViewModel>

    lateinit var respectOthersViewModelProvider: Provider<RespectOthersViewModel>

    lateinit var roomViewModelProvider: Provider<RoomViewModel>

    lateinit var videoCallViewModelProvider: Provider<VideoCallViewModel>

    /**
     * Maps ViewModel class names to their providers; Hilt looks up the requested class and calls
     * get() on the match. The unchecked cast is needed because the builder is typed Provider<*>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHiltViewModelMap(): Map<Class<*>, javax.inject.Provider<ViewModel>> {
      val builder = ImmutableMap.builder<String, Provider<*>>()
      builder.put("com.welnora.mcc.ui.feature.signup.AgeGroupViewModel", ageGroupViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.auth.AgentAuthViewModel",
          agentAuthViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.main.AppLanguageViewModel",
          appLanguageViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.rating.AppRatingViewModel",
          appRatingViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.call.audio.AudioCallViewModel",
          audioCallViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.recharge.BillingViewModel", billingViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.auth.ChangePasswordViewModel",
          changePasswordViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.chat.ChatViewModel", chatViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.signup.ChooseAvatarViewModel",
          chooseAvatarViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.signup.ChooseLanguageViewModel",
          chooseLanguageViewModelProvider)
      builder.put("com.welnora.mcc.ui.base.CompressionViewModel", compressionViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.help.HelpViewModel", helpViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.history.HistoryViewModel", historyViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.home.base.HomeViewModel", homeViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.auth.LoginViewModel", loginViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.main.MainViewModel", mainViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.auth.MobileNumberViewModel",
          mobileNumberViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.call.room.MyAudioRoomViewModel",
          myAudioRoomViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.reward.MyRewardViewModel", myRewardViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.auth.OtpViewModel", otpViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.profile.ProfileViewModel", profileViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.main.PromoInfoViewModel", promoInfoViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.signup.RespectOthersViewModel",
          respectOthersViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.call.room.RoomViewModel", roomViewModelProvider)
      builder.put("com.welnora.mcc.ui.feature.call.video.VideoCallViewModel",
          videoCallViewModelProvider)
      // buildOrThrow rejects a name put twice with IllegalArgumentException.
      val map = builder.buildOrThrow()
      return LazyClassKeyMap.of(map) as Map<Class<*>, javax.inject.Provider<ViewModel>>
    }

    /**
     * Empty, so none of these ViewModels uses assisted injection and all are built only from the
     * graph.
     */
    override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = ImmutableMap.of<Class<*>, Any>()

    /**
     * Maps ids 0 to 24 to ViewModel constructors; all dependencies come from singleton providers,
     * so every ViewModel shares the same repositories and SafeStore even though the ViewModels
     * themselves are new each time.
     */
    class SwitchingProvider<T>(val singletonCImpl: SingletonCImpl, val id: Int) : Provider<T> {
      override fun get(): T {
        when (id) {
          0 -> return AgeGroupViewModel(singletonCImpl.commonRepositoryProvider.get()) as T
          1 -> return AgentAuthViewModel(singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.presenceManagerProvider.get(), singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          2 -> return AppLanguageViewModel(singletonCImpl.safeStoreProvider.get()) as T
          3 -> return AppRatingViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          4 -> return AudioCallViewModel(singletonCImpl.callRepositoryProvider.get(),
              singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get(), singletonCImpl.presenceManagerProvider.get()) as
              T
          // The first BillingViewModel also builds GoogleBillingRepository (id 0), which pulls in
          // the shared scope, PaymentRepository and SafeStore.
          5 -> return BillingViewModel(singletonCImpl.promotionRepositoryProvider.get(),
              singletonCImpl.googleBillingRepositoryProvider.get(),
              singletonCImpl.paymentRepositoryProvider.get(), singletonCImpl.couponRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          6 -> return ChangePasswordViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          7 -> return ChatViewModel(singletonCImpl.chatRepositoryProvider.get(),
              singletonCImpl.userRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.clubRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get()) as T
          8 -> return ChooseAvatarViewModel(singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          9 -> return ChooseLanguageViewModel(singletonCImpl.commonRepositoryProvider.get()) as T
          // The get() still creates and caches ImageCompressRepository, and through it
          // ImageCompressManager, although CompressionViewModel is constructed with no arguments.
          10 -> {
            singletonCImpl.imageCompressRepositoryProvider.get()
            return CompressionViewModel() as T
          }
          11 -> return HelpViewModel(singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.userRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get()) as T
          12 -> return HistoryViewModel(singletonCImpl.callRepositoryProvider.get(),
              singletonCImpl.userRepositoryProvider.get()) as T
          // HomeViewModel takes seven dependencies; if it is the first user, this builds Retrofit,
          // the user, chat, common, active-users and club repositories, and CouponRepository with
          // PromotionRepository.
          13 -> return HomeViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.activeUsersRepositoryProvider.get(),
              singletonCImpl.couponRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get(),
              singletonCImpl.clubRepositoryProvider.get()) as T
          14 -> return LoginViewModel(singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.commonRepositoryProvider.get(), singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.presenceManagerProvider.get(), singletonCImpl.safeStoreProvider.get()) as
              T
          // MainViewModel is the only ViewModel here given InstallReferrerHelper and
          // AppUpdateManager, so its first creation builds both singletons.
          15 -> return MainViewModel(singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.userRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get(),
              singletonCImpl.installReferrerHelperProvider.get(),
              singletonCImpl.appUpdateManagerProvider.get()) as T
          16 -> return MobileNumberViewModel(singletonCImpl.authRepositoryProvider.get()) as T
          17 -> return MyAudioRoomViewModel(singletonCImpl.roomRepositoryProvider.get(),
              singletonCImpl.commonRepositoryProvider.get(), singletonCImpl.chatRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          18 -> return MyRewardViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          19 -> return OtpViewModel(singletonCImpl.authRepositoryProvider.get(),
              singletonCImpl.presenceManagerProvider.get(), singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          20 -> return ProfileViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.commonRepositoryProvider.get(), singletonCImpl.clubRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          // Takes no dependencies and is constructed directly on each request.
          21 -> return PromoInfoViewModel() as T
          22 -> return RespectOthersViewModel(singletonCImpl.userRepositoryProvider.get(),
              singletonCImpl.presenceManagerProvider.get(), singletonCImpl.safeStoreProvider.get()) as
              T
          23 -> return RoomViewModel(singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.roomRepositoryProvider.get(), singletonCImpl.safeStoreProvider.get()) as T
          24 -> return VideoCallViewModel(singletonCImpl.callRepositoryProvider.get(),
              singletonCImpl.chatRepositoryProvider.get(), singletonCImpl.commonRepositoryProvider.get(),
              singletonCImpl.safeStoreProvider.get()) as T
          else -> throw AssertionError(id)
        }
      }
    }
  }
}
