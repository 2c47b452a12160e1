/*
 * Gives typed access to every view of the audio room screen. inflate builds
 * activity_user_audio_room with no parent and hands it to bind, which looks up 53 required
 * children by id, in the order the fields are declared, and passes them with the root to the
 * private constructor. The fields come in runs named for the room, the host seat, a female and a
 * male seat, time and credits, and the pip view. The first id that cannot be found stops binding
 * with a NullPointerException naming it, so no binding with a null field is ever built.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import org.jitsi.meet.sdk.JitsiMeetView;

/** Binding for activity_user_audio_room. */
public final class ActivityUserAudioRoomBinding implements ViewBinding {
  /**
   * The layout's root, kept private and reachable only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the Jitsi Meet SDK view, so the layout must hold that class, or a subclass, under id
   * jitsiMeetView.
   */
  @NonNull
  public final JitsiMeetView jitsiMeetView;

  /**
   * welcomePageView is the second lookup, so a layout missing both it and progress reports
   * welcomePageView.
   */
  @NonNull
  public final LinearLayout welcomePageView;

  /**
   * Typed as ImageView, so any ImageView subclass under id progress binds here.
   */
  @NonNull
  public final ImageView progress;

  /**
   * icBack, imgHouseRule and btnOption are the three ElasticImageView fields; sharing a type, only
   * argument order keeps them apart.
   */
  @NonNull
  public final ElasticImageView icBack;

  @NonNull
  public final TextView txtRoomName;

  /**
   * Bound from id textView59, a plain TextView like txtRoomName and txtRating.
   */
  @NonNull
  public final TextView textView59;

  @NonNull
  public final TextView txtRating;

  /**
   * imgHouseRule and btnOption are looked up right after txtRating.
   */
  @NonNull
  public final ElasticImageView imgHouseRule;

  @NonNull
  public final ElasticImageView btnOption;

  /**
   * Start of the host seat run, hostSeat through hostConStatus, eight views looked up one after
   * another in bind.
   */
  @NonNull
  public final LinearLayout hostSeat;

  /**
   * imgHostUser is a CircleImageView, the same type as imgFemaleUser, imgMaleUser and imgPipRoom.
   */
  @NonNull
  public final CircleImageView imgHostUser;

  @NonNull
  public final ImageView imgGenderSign;

  /**
   * Bound from id textView11 and looked up between imgGenderSign and hostUserMic.
   */
  @NonNull
  public final TextView textView11;

  @NonNull
  public final ImageView hostUserMic;

  /**
   * muteIcon is an ImageView in the host run; the seats' txtFemaleMuted and txtMaleMuted are
   * TextViews instead.
   */
  @NonNull
  public final ImageView muteIcon;

  /**
   * A TextView, whereas the seats' femaleNetRes and maleNetRes are ImageViews.
   */
  @NonNull
  public final TextView hostNetStatus;

  @NonNull
  public final TextView hostConStatus;

  /**
   * friendView and imageMyFriend are looked up between the host run and the female seat run.
   */
  @NonNull
  public final LinearLayout friendView;

  @NonNull
  public final ImageView imageMyFriend;

  /**
   * First of ten female seat fields; the ten male seat fields from maleSeat on have the same types
   * in the same order: three LinearLayouts, a CircleImageView, then three ImageView and TextView
   * pairs.
   */
  @NonNull
  public final LinearLayout femaleSeat;

  /**
   * noFemaleView and femaleView are separate LinearLayouts and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout noFemaleView;

  @NonNull
  public final LinearLayout femaleView;

  @NonNull
  public final CircleImageView imgFemaleUser;

  @NonNull
  public final ImageView imgGenderFemale;

  @NonNull
  public final TextView txtFemaleName;

  @NonNull
  public final ImageView femaleUserMic;

  @NonNull
  public final TextView txtFemaleMuted;

  @NonNull
  public final ImageView femaleNetRes;

  @NonNull
  public final TextView femaleRoomTimer;

  /**
   * Counterpart of femaleSeat in the male seat run, which bind looks up right after
   * femaleRoomTimer.
   */
  @NonNull
  public final LinearLayout maleSeat;

  @NonNull
  public final LinearLayout noMaleView;

  @NonNull
  public final LinearLayout maleView;

  @NonNull
  public final CircleImageView imgMaleUser;

  @NonNull
  public final ImageView imgGenderMale;

  @NonNull
  public final TextView txtMaleName;

  @NonNull
  public final ImageView maleUserMic;

  @NonNull
  public final TextView txtMaleMuted;

  @NonNull
  public final ImageView maleNetRes;

  @NonNull
  public final TextView maleRoomTimer;

  /**
   * extendTimeMessage and btnExtendTime are looked up together, right after the male seat run.
   */
  @NonNull
  public final TextView extendTimeMessage;

  /**
   * One of three ElasticButton fields, with btnBuyCredit and btnJoinWaitlist.
   */
  @NonNull
  public final ElasticButton btnExtendTime;

  /**
   * recyclerView4 is looked up before imageView39 and recyclerView3; both lists are plain
   * RecyclerViews, so swapping their arguments would still compile.
   */
  @NonNull
  public final RecyclerView recyclerView4;

  /**
   * Bound from id imageView39 and looked up between the two RecyclerViews.
   */
  @NonNull
  public final ImageView imageView39;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * txtRoomCoin is looked up right after recyclerView3 and before btnBuyCredit.
   */
  @NonNull
  public final TextView txtRoomCoin;

  @NonNull
  public final ElasticButton btnBuyCredit;

  @NonNull
  public final ElasticButton btnJoinWaitlist;

  /**
   * Start of the pip run: a LinearLayout, a CircleImageView and three TextViews, looked up in that
   * order.
   */
  @NonNull
  public final LinearLayout pipView;

  @NonNull
  public final CircleImageView imgPipRoom;

  @NonNull
  public final TextView txtPipName;

  @NonNull
  public final TextView txtPipHostName;

  @NonNull
  public final TextView txtPipTimer;

  /**
   * Last field and last lookup; a FrameLayout bound from id flyView.
   */
  @NonNull
  public final FrameLayout flyView;

  /**
   * Private, so only bind creates instances and every argument has already passed its null check.
   * Many neighbouring parameters share a type, so swapping two of them in the call in bind
   * compiles and binds the wrong view without any error.
   */
  private ActivityUserAudioRoomBinding(@NonNull ConstraintLayout rootView, @NonNull JitsiMeetView jitsiMeetView, @NonNull LinearLayout welcomePageView, @NonNull ImageView progress, @NonNull ElasticImageView icBack, @NonNull TextView txtRoomName, @NonNull TextView textView59, @NonNull TextView txtRating, @NonNull ElasticImageView imgHouseRule, @NonNull ElasticImageView btnOption, @NonNull LinearLayout hostSeat, @NonNull CircleImageView imgHostUser, @NonNull ImageView imgGenderSign, @NonNull TextView textView11, @NonNull ImageView hostUserMic, @NonNull ImageView muteIcon, @NonNull TextView hostNetStatus, @NonNull TextView hostConStatus, @NonNull LinearLayout friendView, @NonNull ImageView imageMyFriend, @NonNull LinearLayout femaleSeat, @NonNull LinearLayout noFemaleView, @NonNull LinearLayout femaleView, @NonNull CircleImageView imgFemaleUser, @NonNull ImageView imgGenderFemale, @NonNull TextView txtFemaleName, @NonNull ImageView femaleUserMic, @NonNull TextView txtFemaleMuted, @NonNull ImageView femaleNetRes, @NonNull TextView femaleRoomTimer, @NonNull LinearLayout maleSeat, @NonNull LinearLayout noMaleView, @NonNull LinearLayout maleView, @NonNull CircleImageView imgMaleUser, @NonNull ImageView imgGenderMale, @NonNull TextView txtMaleName, @NonNull ImageView maleUserMic, @NonNull TextView txtMaleMuted, @NonNull ImageView maleNetRes, @NonNull TextView maleRoomTimer, @NonNull TextView extendTimeMessage, @NonNull ElasticButton btnExtendTime, @NonNull RecyclerView recyclerView4, @NonNull ImageView imageView39, @NonNull RecyclerView recyclerView3, @NonNull TextView txtRoomCoin, @NonNull ElasticButton btnBuyCredit, @NonNull ElasticButton btnJoinWaitlist, @NonNull LinearLayout pipView, @NonNull CircleImageView imgPipRoom, @NonNull TextView txtPipName, @NonNull TextView txtPipHostName, @NonNull TextView txtPipTimer, @NonNull FrameLayout flyView) {
    this.rootView = rootView;
    this.jitsiMeetView = jitsiMeetView;
    this.welcomePageView = welcomePageView;
    this.progress = progress;
    this.icBack = icBack;
    this.txtRoomName = txtRoomName;
    this.textView59 = textView59;
    this.txtRating = txtRating;
    this.imgHouseRule = imgHouseRule;
    this.btnOption = btnOption;
    this.hostSeat = hostSeat;
    this.imgHostUser = imgHostUser;
    this.imgGenderSign = imgGenderSign;
    this.textView11 = textView11;
    this.hostUserMic = hostUserMic;
    this.muteIcon = muteIcon;
    this.hostNetStatus = hostNetStatus;
    this.hostConStatus = hostConStatus;
    this.friendView = friendView;
    this.imageMyFriend = imageMyFriend;
    this.femaleSeat = femaleSeat;
    this.noFemaleView = noFemaleView;
    this.femaleView = femaleView;
    this.imgFemaleUser = imgFemaleUser;
    this.imgGenderFemale = imgGenderFemale;
    this.txtFemaleName = txtFemaleName;
    this.femaleUserMic = femaleUserMic;
    this.txtFemaleMuted = txtFemaleMuted;
    this.femaleNetRes = femaleNetRes;
    this.femaleRoomTimer = femaleRoomTimer;
    this.maleSeat = maleSeat;
    this.noMaleView = noMaleView;
    this.maleView = maleView;
    this.imgMaleUser = imgMaleUser;
    this.imgGenderMale = imgGenderMale;
    this.txtMaleName = txtMaleName;
    this.maleUserMic = maleUserMic;
    this.txtMaleMuted = txtMaleMuted;
    this.maleNetRes = maleNetRes;
    this.maleRoomTimer = maleRoomTimer;
    this.extendTimeMessage = extendTimeMessage;
    this.btnExtendTime = btnExtendTime;
    this.recyclerView4 = recyclerView4;
    this.imageView39 = imageView39;
    this.recyclerView3 = recyclerView3;
    this.txtRoomCoin = txtRoomCoin;
    this.btnBuyCredit = btnBuyCredit;
    this.btnJoinWaitlist = btnJoinWaitlist;
    this.pipView = pipView;
    this.imgPipRoom = imgPipRoom;
    this.txtPipName = txtPipName;
    this.txtPipHostName = txtPipHostName;
    this.txtPipTimer = txtPipTimer;
    this.flyView = flyView;
  }

  /**
   * Returns the ConstraintLayout that bind received and cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload here; it takes no parent, so code that needs one has to inflate the
   * layout itself and call bind.
   */
  @NonNull
  public static ActivityUserAudioRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes have no parent
    // to resolve against.
    return bind(inflater.inflate(R.layout.activity_user_audio_room, null, false));
  }

  /**
   * Public, so it also binds a root inflated elsewhere; that root must be a ConstraintLayout
   * holding all 53 ids.
   */
  @NonNull
  public static ActivityUserAudioRoomBinding bind(@NonNull View rootView) {
    // Holds the id of the last lookup tried; after a break it names the missing view in the
    // message.
    int id;
    missingId: {
      // Each lookup searches the children below rootView, and the generic result is cast to the
      // declared type on assignment, so a view of another class under an id throws
      // ClassCastException instead of being reported missing.
      id = R.id.jitsiMeetView;
      JitsiMeetView jitsiMeetView = ViewBindings.findChildViewById(rootView, id);
      // Each null check breaks out of the labelled block, skipping the constructor call and
      // falling through to the error path.
      if (jitsiMeetView == null) {
        break missingId;
      }

      id = R.id.welcomePageView;
      LinearLayout welcomePageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageView == null) {
        break missingId;
      }

      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }



      // Lookups continue in field order, so when several ids are absent the earliest in this
      // sequence is the one reported.
      id = R.id.icBack;
      ElasticImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.textView59;
      TextView textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.imgHouseRule;
      ElasticImageView imgHouseRule = ViewBindings.findChildViewById(rootView, id);
      if (imgHouseRule == null) {
        break missingId;
      }

      id = R.id.btnOption;
      ElasticImageView btnOption = ViewBindings.findChildViewById(rootView, id);
      if (btnOption == null) {
        break missingId;
      }

      // The host seat run begins; a missing imgHostUser, for example, leaves id at
      // R.id.imgHostUser and the message ends with id/imgHostUser.
      id = R.id.hostSeat;
      LinearLayout hostSeat = ViewBindings.findChildViewById(rootView, id);
      if (hostSeat == null) {
        break missingId;
      }

      id = R.id.imgHostUser;
      CircleImageView imgHostUser = ViewBindings.findChildViewById(rootView, id);
      if (imgHostUser == null) {
        break missingId;
      }

      id = R.id.imgGenderSign;
      ImageView imgGenderSign = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderSign == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.hostUserMic;
      ImageView hostUserMic = ViewBindings.findChildViewById(rootView, id);
      if (hostUserMic == null) {
        break missingId;
      }

      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.hostNetStatus;
      TextView hostNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (hostNetStatus == null) {
        break missingId;
      }

      id = R.id.hostConStatus;
      TextView hostConStatus = ViewBindings.findChildViewById(rootView, id);
      if (hostConStatus == null) {
        break missingId;
      }

      id = R.id.friendView;
      LinearLayout friendView = ViewBindings.findChildViewById(rootView, id);
      if (friendView == null) {
        break missingId;
      }


      id = R.id.imageMyFriend;
      ImageView imageMyFriend = ViewBindings.findChildViewById(rootView, id);
      if (imageMyFriend == null) {
        break missingId;
      }

      // The female seat run, femaleSeat to femaleRoomTimer, and then the male run, maleSeat to
      // maleRoomTimer, are looked up in matching order.
      id = R.id.femaleSeat;
      LinearLayout femaleSeat = ViewBindings.findChildViewById(rootView, id);
      if (femaleSeat == null) {
        break missingId;
      }

      // noFemaleView and femaleView are both required; neither stands in for the other.
      id = R.id.noFemaleView;
      LinearLayout noFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (noFemaleView == null) {
        break missingId;
      }


      id = R.id.femaleView;
      LinearLayout femaleView = ViewBindings.findChildViewById(rootView, id);
      if (femaleView == null) {
        break missingId;
      }

      id = R.id.imgFemaleUser;
      CircleImageView imgFemaleUser = ViewBindings.findChildViewById(rootView, id);
      if (imgFemaleUser == null) {
        break missingId;
      }

      id = R.id.imgGenderFemale;
      ImageView imgGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderFemale == null) {
        break missingId;
      }

      id = R.id.txtFemaleName;
      TextView txtFemaleName = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleName == null) {
        break missingId;
      }

      id = R.id.femaleUserMic;
      ImageView femaleUserMic = ViewBindings.findChildViewById(rootView, id);
      if (femaleUserMic == null) {
        break missingId;
      }

      id = R.id.txtFemaleMuted;
      TextView txtFemaleMuted = ViewBindings.findChildViewById(rootView, id);
      if (txtFemaleMuted == null) {
        break missingId;
      }

      id = R.id.femaleNetRes;
      ImageView femaleNetRes = ViewBindings.findChildViewById(rootView, id);
      if (femaleNetRes == null) {
        break missingId;
      }

      id = R.id.femaleRoomTimer;
      TextView femaleRoomTimer = ViewBindings.findChildViewById(rootView, id);
      if (femaleRoomTimer == null) {
        break missingId;
      }

      // Male seat run, with the same sequence and types as the female run above.
      id = R.id.maleSeat;
      LinearLayout maleSeat = ViewBindings.findChildViewById(rootView, id);
      if (maleSeat == null) {
        break missingId;
      }

      id = R.id.noMaleView;
      LinearLayout noMaleView = ViewBindings.findChildViewById(rootView, id);
      if (noMaleView == null) {
        break missingId;
      }


      id = R.id.maleView;
      LinearLayout maleView = ViewBindings.findChildViewById(rootView, id);
      if (maleView == null) {
        break missingId;
      }

      id = R.id.imgMaleUser;
      CircleImageView imgMaleUser = ViewBindings.findChildViewById(rootView, id);
      if (imgMaleUser == null) {
        break missingId;
      }

      id = R.id.imgGenderMale;
      ImageView imgGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (imgGenderMale == null) {
        break missingId;
      }

      id = R.id.txtMaleName;
      TextView txtMaleName = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleName == null) {
        break missingId;
      }

      id = R.id.maleUserMic;
      ImageView maleUserMic = ViewBindings.findChildViewById(rootView, id);
      if (maleUserMic == null) {
        break missingId;
      }

      id = R.id.txtMaleMuted;
      TextView txtMaleMuted = ViewBindings.findChildViewById(rootView, id);
      if (txtMaleMuted == null) {
        break missingId;
      }

      id = R.id.maleNetRes;
      ImageView maleNetRes = ViewBindings.findChildViewById(rootView, id);
      if (maleNetRes == null) {
        break missingId;
      }

      id = R.id.maleRoomTimer;
      TextView maleRoomTimer = ViewBindings.findChildViewById(rootView, id);
      if (maleRoomTimer == null) {
        break missingId;
      }

      id = R.id.extendTimeMessage;
      TextView extendTimeMessage = ViewBindings.findChildViewById(rootView, id);
      if (extendTimeMessage == null) {
        break missingId;
      }

      id = R.id.btnExtendTime;
      ElasticButton btnExtendTime = ViewBindings.findChildViewById(rootView, id);
      if (btnExtendTime == null) {
        break missingId;
      }

      // recyclerView4 is checked before recyclerView3, so if both are absent only recyclerView4 is
      // named.
      id = R.id.recyclerView4;
      RecyclerView recyclerView4 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView4 == null) {
        break missingId;
      }

      id = R.id.imageView39;
      ImageView imageView39 = ViewBindings.findChildViewById(rootView, id);
      if (imageView39 == null) {
        break missingId;
      }

      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }


      id = R.id.txtRoomCoin;
      TextView txtRoomCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomCoin == null) {
        break missingId;
      }

      id = R.id.btnBuyCredit;
      ElasticButton btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      id = R.id.btnJoinWaitlist;
      ElasticButton btnJoinWaitlist = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinWaitlist == null) {
        break missingId;
      }

      // Five pip lookups; a missing txtPipHostName stops binding even when the three views before
      // it exist.
      id = R.id.pipView;
      LinearLayout pipView = ViewBindings.findChildViewById(rootView, id);
      if (pipView == null) {
        break missingId;
      }

      id = R.id.imgPipRoom;
      CircleImageView imgPipRoom = ViewBindings.findChildViewById(rootView, id);
      if (imgPipRoom == null) {
        break missingId;
      }

      id = R.id.txtPipName;
      TextView txtPipName = ViewBindings.findChildViewById(rootView, id);
      if (txtPipName == null) {
        break missingId;
      }

      id = R.id.txtPipHostName;
      TextView txtPipHostName = ViewBindings.findChildViewById(rootView, id);
      if (txtPipHostName == null) {
        break missingId;
      }

      id = R.id.txtPipTimer;
      TextView txtPipTimer = ViewBindings.findChildViewById(rootView, id);
      if (txtPipTimer == null) {
        break missingId;
      }

      // Last check; passing it means all 53 children exist with the expected types.
      id = R.id.flyView;
      FrameLayout flyView = ViewBindings.findChildViewById(rootView, id);
      if (flyView == null) {
        break missingId;
      }

      // The root cast happens only now, so a wrong root type shows up only after every child
      // lookup succeeded; the arguments follow the constructor's parameter order exactly.
      return new ActivityUserAudioRoomBinding((ConstraintLayout) rootView, jitsiMeetView, welcomePageView, progress, icBack, txtRoomName, textView59, txtRating, imgHouseRule, btnOption, hostSeat, imgHostUser, imgGenderSign, textView11, hostUserMic, muteIcon, hostNetStatus, hostConStatus, friendView, imageMyFriend, femaleSeat, noFemaleView, femaleView, imgFemaleUser, imgGenderFemale, txtFemaleName, femaleUserMic, txtFemaleMuted, femaleNetRes, femaleRoomTimer, maleSeat, noMaleView, maleView, imgMaleUser, imgGenderMale, txtMaleName, maleUserMic, txtMaleMuted, maleNetRes, maleRoomTimer, extendTimeMessage, btnExtendTime, recyclerView4, imageView39, recyclerView3, txtRoomCoin, btnBuyCredit, btnJoinWaitlist, pipView, imgPipRoom, txtPipName, txtPipHostName, txtPipTimer, flyView);
    }
    // getResourceName turns the numeric id back into a package:type/entry name; for a missing
    // flyView the message ends with id/flyView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
