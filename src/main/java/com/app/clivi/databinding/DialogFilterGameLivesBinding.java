/*
 * Inflates the live filter dialog layout and holds typed references to its close icon, four
 * checkboxes and apply and cancel buttons. inflate always ends in bind, which resolves every view
 * before building the binding. A missing id stops the lookup at that view and throws, so a binding
 * never holds a null field.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/** Binding for layout/dialog_filter_game_lives.xml: the views its screen looks up, bound by id. */
public final class DialogFilterGameLivesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivClose;

  @NonNull
  public final AppCompatCheckBox cbFacebook;

  @NonNull
  public final AppCompatCheckBox cbYoutube;

  @NonNull
  public final AppCompatCheckBox cbTwitch;

  @NonNull
  public final AppCompatCheckBox cbTrovo;

  @NonNull
  public final MaterialButton btnApply;

  @NonNull
  public final MaterialButton btnCancel;

  /**
   * The constructor is public, so a caller that already holds these views can build a binding
   * without any lookup.
   */
  public DialogFilterGameLivesBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView ivClose, @NonNull AppCompatCheckBox cbFacebook, @NonNull AppCompatCheckBox cbYoutube, @NonNull AppCompatCheckBox cbTwitch, @NonNull AppCompatCheckBox cbTrovo, @NonNull MaterialButton btnApply, @NonNull MaterialButton btnCancel) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.cbFacebook = cbFacebook;
    this.cbYoutube = cbYoutube;
    this.cbTwitch = cbTwitch;
    this.cbTrovo = cbTrovo;
    this.btnApply = btnApply;
    this.btnCancel = btnCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFilterGameLivesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFilterGameLivesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached and only then added to parent, which must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_filter_game_lives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFilterGameLivesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first missing one skips the rest. For example, if
    // cbTwitch is absent, id still holds R.id.cbTwitch and the message ends with its resource
    // name, in package:id/name form.
    missingId: {
      id = R.id.ivClose;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a layout view of another class throws
      // ClassCastException here.
      ShapeableImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.cbFacebook;
      AppCompatCheckBox cbFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cbFacebook == null) {
        break missingId;
      }

      id = R.id.cbYoutube;
      AppCompatCheckBox cbYoutube = ViewBindings.findChildViewById(rootView, id);
      if (cbYoutube == null) {
        break missingId;
      }

      id = R.id.cbTwitch;
      AppCompatCheckBox cbTwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbTwitch == null) {
        break missingId;
      }

      id = R.id.cbTrovo;
      AppCompatCheckBox cbTrovo = ViewBindings.findChildViewById(rootView, id);
      if (cbTrovo == null) {
        break missingId;
      }

      id = R.id.btnApply;
      MaterialButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a ConstraintLayout.
      return new DialogFilterGameLivesBinding((ConstraintLayout) rootView, ivClose, cbFacebook, cbYoutube, cbTwitch, cbTrovo, btnApply, btnCancel);
    }
    // This line is reached only through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
