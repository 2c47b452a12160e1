/*
 * Binds the activity_create_room layout without a separate bind method. inflate itself inflates
 * the tree with no parent, looks up nine children by id, casts the root to ConstraintLayout and
 * calls the constructor. layoutRoot holds that root, and getRoot returns it. Several field names
 * differ from their ids, so each lookup is where a field is paired with its id.
 */
package com.welnora.mcc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnora.mcc.R;
import com.welnora.mcc.ui.widget.CircleImageView;
import com.welnora.mcc.ui.widget.ElasticButton;
import com.welnora.mcc.ui.widget.ElasticImageView;
import androidx.annotation.NonNull;

/**
 * ActivityCreateRoomBinding
 */
public final class ActivityCreateRoomBinding implements ViewBinding {
  /**
   * The layout root, kept in a public field; getRoot returns the same object.
   */
  public final ConstraintLayout layoutRoot;

  /**
   * ElasticImageView
   */
  public final ElasticImageView imageBack;

  public final ElasticButton buttonCreate;

  public final EditText inputDescription;

  public final EditText inputRoomName;

  /**
   * CircleImageView
   */
  public final CircleImageView imageRoomAvatar;

  /**
   * Spinner
   */
  public final Spinner spinnerCategory;

  /**
   * Spinner
   */
  public final Spinner spinnerLanguage;

  /**
   * TextView
   */
  public final TextView textLabel;

  public final View viewDivider;

  /**
   * Public, so a binding can be built from views that inflate has not checked. Argument order must
   * match, since two EditTexts and two Spinners share types.
   */
  public ActivityCreateRoomBinding(ConstraintLayout layoutRoot, ElasticImageView imageBack,
      ElasticButton buttonCreate, EditText inputDescription, EditText inputRoomName,
      CircleImageView imageRoomAvatar, Spinner spinnerCategory, Spinner spinnerLanguage,
      TextView textLabel, View viewDivider) {
    this.layoutRoot = layoutRoot;
    this.imageBack = imageBack;
    this.buttonCreate = buttonCreate;
    this.inputDescription = inputDescription;
    this.inputRoomName = inputRoomName;
    this.imageRoomAvatar = imageRoomAvatar;
    this.spinnerCategory = spinnerCategory;
    this.spinnerLanguage = spinnerLanguage;
    this.textLabel = textLabel;
    this.viewDivider = viewDivider;
  }

  /**
   * Has no parent or attach options: the root is always inflated detached, and there is no way to
   * bind a view tree that was inflated elsewhere.
   */
  public static ActivityCreateRoomBinding inflate(LayoutInflater inflater) {
    View rootView = inflater.inflate(R.layout.activity_create_room, null, false);
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    missingId: {
      // imageBack comes from R.id.appCompatImageView; the explicit casts here repeat what the
      // generic findChildViewById already infers.
      id = R.id.appCompatImageView;
      ElasticImageView imageBack = (ElasticImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.btnCreateRoom;
      ElasticButton buttonCreate = (ElasticButton) ViewBindings.findChildViewById(rootView, id);
      if (buttonCreate == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText inputDescription = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputDescription == null) {
        break missingId;
      }

      id = R.id.etRoomName;
      EditText inputRoomName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (inputRoomName == null) {
        break missingId;
      }

      // imageRoomAvatar comes from R.id.imageView3 and is typed as the project's CircleImageView.
      id = R.id.imageView3;
      CircleImageView imageRoomAvatar = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageRoomAvatar == null) {
        break missingId;
      }

      id = R.id.spnCategory;
      Spinner spinnerCategory = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategory == null) {
        break missingId;
      }

      id = R.id.spnLanguage;
      Spinner spinnerLanguage = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerLanguage == null) {
        break missingId;
      }

      // textLabel comes from R.id.textView34, and viewDivider below comes from R.id.view13.
      id = R.id.textView34;
      TextView textLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.view13;
      // viewDivider is typed as a plain View, so no cast is needed.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityCreateRoomBinding((ConstraintLayout) rootView, imageBack, buttonCreate,
          inputDescription, inputRoomName, imageRoomAvatar, spinnerCategory, spinnerLanguage,
          textLabel, viewDivider);
    }
    // getResourceName yields the full package:type/entry form, for example
    // com.welnora.mcc:id/btnCreateRoom.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break out of missingId, so id is the lookup that returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return layoutRoot;
  }

}
