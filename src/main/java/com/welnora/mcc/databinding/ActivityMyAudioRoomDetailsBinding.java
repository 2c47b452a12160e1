/*
 * Gives typed access to fifty-one required child views of the activity_my_audio_room_details
 * layout plus its ConstraintLayout root. inflate inflates the tree with no parent and passes it to
 * bind, which looks up each child by id in field order and breaks to one error path at the first
 * missing view. Otherwise bind casts the root and calls the private constructor, so every field
 * points at a view present in the tree. The female and male seat groups mirror each other in type
 * and order, so the two groups line up field for field.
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

/** Binding for activity_my_audio_room_details. */
public final class ActivityMyAudioRoomDetailsBinding implements ViewBinding {
  /**
   * The inflated root as passed to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only looked up here; no meeting is started, joined or ended by this class.
   */
  @NonNull
  public final JitsiMeetView jitsiMeetView;

  /**
   * A LinearLayout required by bind like every other field; its presence is checked right after
   * the Jitsi view.
   */
  @NonNull
  public final LinearLayout welcomePageView;

  /**
   * Typed as an ImageView, not a ProgressBar, so only ImageView methods apply without a cast.
   */
  @NonNull
  public final ImageView progress;

  @NonNull
  public final ElasticImageView icBack;

  @NonNull
  public final TextView txtRoomName;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView txtRating;

  /**
   * imgHouseRule and btnOption are both ElasticImageViews, with icBack a third; all three are
   * checked separately.
   */
  @NonNull
  public final ElasticImageView imgHouseRule;

  @NonNull
  public final ElasticImageView btnOption;

  /**
   * A LinearLayout; imgHostUser, textView11, hostUserMic and hostConStatus are bound as separate
   * fields by their own ids and are not reached through it.
   */
  @NonNull
  public final LinearLayout hostSeat;

  @NonNull
  public final CircleImageView imgHostUser;

  @NonNull
  public final TextView textView11;

  /**
   * An ImageView, while femaleMic and maleMic are ElasticImageViews, so the mic fields of this
   * screen do not share one type.
   */
  @NonNull
  public final ImageView hostUserMic;

  @NonNull
  public final TextView hostConStatus;

  /**
   * muteIcon and remoteMic are two separate ImageViews, each with its own id.
   */
  @NonNull
  public final ImageView muteIcon;

  @NonNull
  public final ImageView remoteMic;

  @NonNull
  public final TextView txtRoomCoin;

  /**
   * Start of the female seat group, which runs through btnAddFemaleFriend; the male group that
   * follows has the same ten fields in the same order.
   */
  @NonNull
  public final LinearLayout femaleSeat;

  /**
   * noFemaleView and femaleView are both LinearLayouts bound by separate ids, and bind requires
   * both at once.
   */
  @NonNull
  public final LinearLayout noFemaleView;

  @NonNull
  public final LinearLayout femaleView;

  /**
   * A CircleImageView, like imgHostUser, imgMaleUser and imgPipRoom.
   */
  @NonNull
  public final CircleImageView imgFemaleUser;

  @NonNull
  public final ImageView imgGenderFemale;

  @NonNull
  public final TextView txtFemaleName;

  /**
   * femaleUserMic is a plain ImageView, while femaleMic below is an ElasticImageView; they are
   * different views.
   */
  @NonNull
  public final ImageView femaleUserMic;

  @NonNull
  public final ElasticImageView femaleMic;

  @NonNull
  public final TextView femaleRoomTimer;

  @NonNull
  public final ElasticImageView btnAddFemaleFriend;

  /**
   * Start of the male seat group, which matches the female group above field for field.
   */
  @NonNull
  public final LinearLayout maleSeat;

  /**
   * Mirrors noFemaleView; noMaleView and maleView are both required by bind.
   */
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

  /**
   * Same split as in the female group: maleUserMic is an ImageView and maleMic is an
   * ElasticImageView.
   */
  @NonNull
  public final ImageView maleUserMic;

  @NonNull
  public final ElasticImageView maleMic;

  @NonNull
  public final TextView maleRoomTimer;

  @NonNull
  public final ElasticImageView btnAddMaleFriend;

  /**
   * A TextView separate from femaleRoomTimer, maleRoomTimer and txtPipTimer, each bound by its own
   * id.
   */
  @NonNull
  public final TextView hostTimerView;

  /**
   * rvRequests and rvThread are RecyclerViews that bind only finds; adapters and layout managers
   * must be set elsewhere before they show items.
   */
  @NonNull
  public final RecyclerView rvRequests;

  /**
   * Looked up between rvRequests and rvThread, matching its place in the field list.
   */
  @NonNull
  public final TextView txtGuestUserCount;

  @NonNull
  public final RecyclerView rvThread;

  @NonNull
  public final TextView txtStop;

  /**
   * One of three ElasticButtons, together with elasticButton4 and btnBuyCredit; because they share
   * a type, their constructor order matters.
   */
  @NonNull
  public final ElasticButton btnCloseRoom;

  @NonNull
  public final ElasticButton elasticButton4;

  @NonNull
  public final ElasticButton btnBuyCredit;

  /**
   * A LinearLayout; imgPipRoom, txtPipName, txtPipHostName and txtPipTimer are bound as their own
   * fields rather than reached through it.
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
   * The last lookup in bind, so its id is reported only when every earlier view is present.
   */
  @NonNull
  public final FrameLayout flyView;

  /**
   * Private, so only bind creates instances and every field is non-null. Its fifty-two parameters
   * include many of the same type, so a swap in the call below would still compile.
   */
  private ActivityMyAudioRoomDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull JitsiMeetView jitsiMeetView, @NonNull LinearLayout welcomePageView, @NonNull ImageView progress, @NonNull ElasticImageView icBack, @NonNull TextView txtRoomName, @NonNull TextView textView43, @NonNull TextView txtRating, @NonNull ElasticImageView imgHouseRule, @NonNull ElasticImageView btnOption, @NonNull LinearLayout hostSeat, @NonNull CircleImageView imgHostUser, @NonNull TextView textView11, @NonNull ImageView hostUserMic, @NonNull TextView hostConStatus, @NonNull ImageView muteIcon, @NonNull ImageView remoteMic, @NonNull TextView txtRoomCoin, @NonNull LinearLayout femaleSeat, @NonNull LinearLayout noFemaleView, @NonNull LinearLayout femaleView, @NonNull CircleImageView imgFemaleUser, @NonNull ImageView imgGenderFemale, @NonNull TextView txtFemaleName, @NonNull ImageView femaleUserMic, @NonNull ElasticImageView femaleMic, @NonNull TextView femaleRoomTimer, @NonNull ElasticImageView btnAddFemaleFriend, @NonNull LinearLayout maleSeat, @NonNull LinearLayout noMaleView, @NonNull LinearLayout maleView, @NonNull CircleImageView imgMaleUser, @NonNull ImageView imgGenderMale, @NonNull TextView txtMaleName, @NonNull ImageView maleUserMic, @NonNull ElasticImageView maleMic, @NonNull TextView maleRoomTimer, @NonNull ElasticImageView btnAddMaleFriend, @NonNull TextView hostTimerView, @NonNull RecyclerView rvRequests, @NonNull TextView txtGuestUserCount, @NonNull RecyclerView rvThread, @NonNull TextView txtStop, @NonNull ElasticButton btnCloseRoom, @NonNull ElasticButton elasticButton4, @NonNull ElasticButton btnBuyCredit, @NonNull LinearLayout pipView, @NonNull CircleImageView imgPipRoom, @NonNull TextView txtPipName, @NonNull TextView txtPipHostName, @NonNull TextView txtPipTimer, @NonNull FrameLayout flyView) {
    // Each argument is stored unchanged in the field of the same name.
    this.rootView = rootView;
    this.jitsiMeetView = jitsiMeetView;
    this.welcomePageView = welcomePageView;
    this.progress = progress;
    this.icBack = icBack;
    this.txtRoomName = txtRoomName;
    this.textView43 = textView43;
    this.txtRating = txtRating;
    this.imgHouseRule = imgHouseRule;
    this.btnOption = btnOption;
    this.hostSeat = hostSeat;
    this.imgHostUser = imgHostUser;
    this.textView11 = textView11;
    this.hostUserMic = hostUserMic;
    this.hostConStatus = hostConStatus;
    this.muteIcon = muteIcon;
    this.remoteMic = remoteMic;
    this.txtRoomCoin = txtRoomCoin;
    this.femaleSeat = femaleSeat;
    this.noFemaleView = noFemaleView;
    this.femaleView = femaleView;
    this.imgFemaleUser = imgFemaleUser;
    this.imgGenderFemale = imgGenderFemale;
    this.txtFemaleName = txtFemaleName;
    this.femaleUserMic = femaleUserMic;
    this.femaleMic = femaleMic;
    this.femaleRoomTimer = femaleRoomTimer;
    this.btnAddFemaleFriend = btnAddFemaleFriend;
    this.maleSeat = maleSeat;
    this.noMaleView = noMaleView;
    this.maleView = maleView;
    this.imgMaleUser = imgMaleUser;
    this.imgGenderMale = imgGenderMale;
    this.txtMaleName = txtMaleName;
    this.maleUserMic = maleUserMic;
    this.maleMic = maleMic;
    this.maleRoomTimer = maleRoomTimer;
    this.btnAddMaleFriend = btnAddMaleFriend;
    this.hostTimerView = hostTimerView;
    this.rvRequests = rvRequests;
    this.txtGuestUserCount = txtGuestUserCount;
    this.rvThread = rvThread;
    this.txtStop = txtStop;
    this.btnCloseRoom = btnCloseRoom;
    this.elasticButton4 = elasticButton4;
    this.btnBuyCredit = btnBuyCredit;
    this.pipView = pipView;
    this.imgPipRoom = imgPipRoom;
    this.txtPipName = txtPipName;
    this.txtPipHostName = txtPipHostName;
    this.txtPipTimer = txtPipTimer;
    this.flyView = flyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAudioRoomDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent overload exists here; the root is always inflated detached, and the caller must
    // place getRoot() in a window or container.
    return bind(inflater.inflate(R.layout.activity_my_audio_room_details, null, false));
  }

  @NonNull
  public static ActivityMyAudioRoomDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the first view not found.
    missingId: {
      id = R.id.jitsiMeetView;
      // findChildViewById searches the root's descendants at any depth, not the root itself, and
      // its generic result is cast to JitsiMeetView at this assignment.
      JitsiMeetView jitsiMeetView = ViewBindings.findChildViewById(rootView, id);
      if (jitsiMeetView == null) {
        break missingId;
      }

      id = R.id.welcomePageView;
      LinearLayout welcomePageView = ViewBindings.findChildViewById(rootView, id);
      if (welcomePageView == null) {
        break missingId;
      }

      // progress is looked up as an ImageView; a different view class under this id would throw
      // ClassCastException here.
      id = R.id.progress;
      ImageView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }



      id = R.id.icBack;
      ElasticImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // bind checks the room header views in field order: txtRoomName, textView43 and txtRating,
      // then imgHouseRule and btnOption.
      id = R.id.txtRoomName;
      TextView txtRoomName = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomName == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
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

      // hostSeat is looked up before its related host fields, matching field order. The lookups
      // are independent, so reordering them would change only which missing id is reported first.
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

      id = R.id.hostConStatus;
      TextView hostConStatus = ViewBindings.findChildViewById(rootView, id);
      if (hostConStatus == null) {
        break missingId;
      }

      // The muteIcon and remoteMic lookups come after the host views and before txtRoomCoin,
      // matching field order.
      id = R.id.muteIcon;
      ImageView muteIcon = ViewBindings.findChildViewById(rootView, id);
      if (muteIcon == null) {
        break missingId;
      }

      id = R.id.remoteMic;
      ImageView remoteMic = ViewBindings.findChildViewById(rootView, id);
      if (remoteMic == null) {
        break missingId;
      }

      id = R.id.txtRoomCoin;
      TextView txtRoomCoin = ViewBindings.findChildViewById(rootView, id);
      if (txtRoomCoin == null) {
        break missingId;
      }

      // The female group's ten lookups run here in the same order as their fields.
      id = R.id.femaleSeat;
      LinearLayout femaleSeat = ViewBindings.findChildViewById(rootView, id);
      if (femaleSeat == null) {
        break missingId;
      }

      id = R.id.noFemaleView;
      LinearLayout noFemaleView = ViewBindings.findChildViewById(rootView, id);
      if (noFemaleView == null) {
        break missingId;
      }


      // femaleView is checked after noFemaleView; bind requires both to be in the layout at the
      // same time.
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

      id = R.id.femaleMic;
      ElasticImageView femaleMic = ViewBindings.findChildViewById(rootView, id);
      if (femaleMic == null) {
        break missingId;
      }

      id = R.id.femaleRoomTimer;
      TextView femaleRoomTimer = ViewBindings.findChildViewById(rootView, id);
      if (femaleRoomTimer == null) {
        break missingId;
      }

      id = R.id.btnAddFemaleFriend;
      ElasticImageView btnAddFemaleFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFemaleFriend == null) {
        break missingId;
      }

      // The male group's lookups mirror the female ones above.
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


      // As in the female group, noMaleView and maleView must both exist for bind to succeed.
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

      id = R.id.maleMic;
      ElasticImageView maleMic = ViewBindings.findChildViewById(rootView, id);
      if (maleMic == null) {
        break missingId;
      }

      id = R.id.maleRoomTimer;
      TextView maleRoomTimer = ViewBindings.findChildViewById(rootView, id);
      if (maleRoomTimer == null) {
        break missingId;
      }

      id = R.id.btnAddMaleFriend;
      ElasticImageView btnAddMaleFriend = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMaleFriend == null) {
        break missingId;
      }

      id = R.id.hostTimerView;
      TextView hostTimerView = ViewBindings.findChildViewById(rootView, id);
      if (hostTimerView == null) {
        break missingId;
      }


      // rvRequests is looked up as a RecyclerView; binding does not set an adapter.
      id = R.id.rvRequests;
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
        break missingId;
      }

      id = R.id.txtGuestUserCount;
      TextView txtGuestUserCount = ViewBindings.findChildViewById(rootView, id);
      if (txtGuestUserCount == null) {
        break missingId;
      }

      id = R.id.rvThread;
      RecyclerView rvThread = ViewBindings.findChildViewById(rootView, id);
      if (rvThread == null) {
        break missingId;
      }

      id = R.id.txtStop;
      TextView txtStop = ViewBindings.findChildViewById(rootView, id);
      if (txtStop == null) {
        break missingId;
      }

      // btnCloseRoom, elasticButton4 and btnBuyCredit are all ElasticButtons and are checked in
      // that order.
      id = R.id.btnCloseRoom;
      ElasticButton btnCloseRoom = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseRoom == null) {
        break missingId;
      }

      id = R.id.elasticButton4;
      ElasticButton elasticButton4 = ViewBindings.findChildViewById(rootView, id);
      if (elasticButton4 == null) {
        break missingId;
      }

      // btnBuyCredit shares its id with the ActivityCallingBinding field of the same name; each
      // binding looks it up in its own layout.
      id = R.id.btnBuyCredit;
      ElasticButton btnBuyCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnBuyCredit == null) {
        break missingId;
      }

      // pipView is found first, then the four views that follow it in field order; each of them is
      // required.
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

      // flyView is the fifty-first child lookup, so reaching the return below means all fifty-one
      // were found.
      id = R.id.flyView;
      FrameLayout flyView = ViewBindings.findChildViewById(rootView, id);
      if (flyView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException. Arguments follow field order exactly.
      return new ActivityMyAudioRoomDetailsBinding((ConstraintLayout) rootView, jitsiMeetView, welcomePageView, progress, icBack, txtRoomName, textView43, txtRating, imgHouseRule, btnOption, hostSeat, imgHostUser, textView11, hostUserMic, hostConStatus, muteIcon, remoteMic, txtRoomCoin, femaleSeat, noFemaleView, femaleView, imgFemaleUser, imgGenderFemale, txtFemaleName, femaleUserMic, femaleMic, femaleRoomTimer, btnAddFemaleFriend, maleSeat, noMaleView, maleView, imgMaleUser, imgGenderMale, txtMaleName, maleUserMic, maleMic, maleRoomTimer, btnAddMaleFriend, hostTimerView, rvRequests, txtGuestUserCount, rvThread, txtStop, btnCloseRoom, elasticButton4, btnBuyCredit, pipView, imgPipRoom, txtPipName, txtPipHostName, txtPipTimer, flyView);
    }
    // Reached only through a break, so id is the view that was not found; getResourceName gives
    // its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so a catch for that type around inflate or bind also
    // catches a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
