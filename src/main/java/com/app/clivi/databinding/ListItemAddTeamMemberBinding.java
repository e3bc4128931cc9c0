/*
 * Binds one list row layout, rooted in a ConstraintLayout, to five typed child views. inflate
 * creates the row and passes it to bind. bind finds the picture, the tick image, the name text,
 * the checkbox and the progress bar in that order, and throws on the first one that is missing.
 * Each call to inflate produces a separate row tree and a new binding object.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.list_item_add_team_member: the views its screen looks up, bound by id. */
public final class ListItemAddTeamMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivGamePicture;

  @NonNull
  public final AppCompatImageView ivGameSelectedTick;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialCheckBox cbGameSelect;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so rows are bound only through bind, after every child view has been found.
   */
  private ListItemAddTeamMemberBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivGamePicture, @NonNull AppCompatImageView ivGameSelectedTick, @NonNull MaterialTextView tvGameName, @NonNull MaterialCheckBox cbGameSelect, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.ivGamePicture = ivGamePicture;
    this.ivGameSelectedTick = ivGameSelectedTick;
    this.tvGameName = tvGameName;
    this.cbGameSelect = cbGameSelect;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes in the XML are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAddTeamMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root itself. A list adapter usually passes its parent
    // here with attachToParent false, so the row gets LayoutParams but is not added.
    View root = inflater.inflate(R.layout.list_item_add_team_member, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAddTeamMemberBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves the remaining lookups unrun. For example, a missing cbGameSelect means
    // progressBar is never checked.
    missingId: {
      // The picture is looked up as a RoundedImageView, so the layout must declare that class or a
      // subclass at this id.
      id = R.id.ivGamePicture;
      RoundedImageView ivGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivGamePicture == null) {
        break missingId;
      }
      id = R.id.ivGameSelectedTick;
      AppCompatImageView ivGameSelectedTick = ViewBindings.findChildViewById(rootView, id);
      if (ivGameSelectedTick == null) {
        break missingId;
      }
      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }
      id = R.id.cbGameSelect;
      MaterialCheckBox cbGameSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbGameSelect == null) {
        break missingId;
      }
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      // A row root that is not a ConstraintLayout throws ClassCastException here.
      return new ListItemAddTeamMemberBinding((ConstraintLayout) rootView, ivGamePicture, ivGameSelectedTick, tvGameName, cbGameSelect, progressBar);
    }
    // id still names the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
