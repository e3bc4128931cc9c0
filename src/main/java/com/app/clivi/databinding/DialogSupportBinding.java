/*
 * Inflates the support dialog layout and holds typed references to its close and media icons, game
 * cover, game name, views count, title, content, and subscribe and premium support icons. inflate
 * always finishes in bind, which resolves all nine views in order before building the binding. The
 * first id not found ends the lookup with a NullPointerException naming it, so every field of a
 * built binding is non-null.
 */
package com.app.clivi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/dialog_support.xml: the views its screen looks up, bound by id. */
public final class DialogSupportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMedia;

  @NonNull
  public final ShapeableImageView ivGameCover;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvViews;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvContent;

  @NonNull
  public final AppCompatImageView ivSubscribe;

  @NonNull
  public final AppCompatImageView ivPremiumSupport;

  /**
   * The constructor is public, so a caller holding these views can build a binding directly; the
   * fields are final and are assigned once here.
   */
  public DialogSupportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivMedia, @NonNull ShapeableImageView ivGameCover, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvViews, @NonNull MaterialTextView tvTitle, @NonNull MaterialTextView tvContent, @NonNull AppCompatImageView ivSubscribe, @NonNull AppCompatImageView ivPremiumSupport) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMedia = ivMedia;
    this.ivGameCover = ivGameCover;
    this.tvGameName = tvGameName;
    this.tvViews = tvViews;
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.ivSubscribe = ivSubscribe;
    this.ivPremiumSupport = ivPremiumSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent's layout parameters, so its own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSupportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating unattached and adding afterwards means bind always gets the layout's root rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSupportBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out of this labelled block with id left at the view just looked
    // up; a full pass returns before the throw.
    missingId: {
      id = R.id.ivClose;
      // Only the root's descendants are searched. The generic result is cast to the declared type
      // on assignment, so a view of another class with this id throws ClassCastException.
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMedia;
      AppCompatImageView ivMedia = ViewBindings.findChildViewById(rootView, id);
      if (ivMedia == null) {
        break missingId;
      }

      id = R.id.ivGameCover;
      // ivGameCover must be a ShapeableImageView in the layout, unlike the two AppCompatImageView
      // icons above it.
      ShapeableImageView ivGameCover = ViewBindings.findChildViewById(rootView, id);
      if (ivGameCover == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvViews;
      MaterialTextView tvViews = ViewBindings.findChildViewById(rootView, id);
      if (tvViews == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MaterialTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MaterialTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ivSubscribe;
      AppCompatImageView ivSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscribe == null) {
        break missingId;
      }

      id = R.id.ivPremiumSupport;
      AppCompatImageView ivPremiumSupport = ViewBindings.findChildViewById(rootView, id);
      if (ivPremiumSupport == null) {
        break missingId;
      }

      // The cast relies on the layout's root being a LinearLayout.
      return new DialogSupportBinding((LinearLayout) rootView, ivClose, ivMedia, ivGameCover, tvGameName, tvViews, tvTitle, tvContent, ivSubscribe, ivPremiumSupport);
    }
    // For example, if only ivPremiumSupport is missing, the eight lookups before it succeed, and
    // the message ends with that id's name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
