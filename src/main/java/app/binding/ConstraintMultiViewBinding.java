/*
 * Holds a ConstraintLayout root and nine child references for several layouts that share this
 * class through a type code. The constructor stores its arguments by position into generically
 * named fields, and getRoot returns the root through getRootLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class ConstraintMultiViewBinding implements ViewBinding {
  // Tells apart the layouts that share this binding class.
  public final int type;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final View fifthView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final View sixthView;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final MaterialTextView subtitleText;

  /**
   * Field names do not follow parameter names: the argument clRoot lands in firstView, first in
   * secondView and second in titleText. Read the assignments below before matching a call site.
   */
  public ConstraintMultiViewBinding(@NonNull ConstraintLayout rootView,
      @Nullable View clRoot, @Nullable View first, @Nullable View item, @Nullable View ivSettings,
      @Nullable View ivShare, @NonNull AppCompatImageView ivUserImage,
      @NonNull View profileContainer, @NonNull MaterialTextView second,
      @Nullable MaterialTextView tvUserName, int type) {
    this.type = type;
    this.rootView = rootView;
    this.firstView = clRoot;
    this.secondView = first;
    this.thirdView = item;
    this.fourthView = ivSettings;
    this.fifthView = ivShare;
    this.imageView = ivUserImage;
    this.sixthView = profileContainer;
    this.titleText = second;
    this.subtitleText = tvUserName;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Both branches return the same rootView, so type has no effect on the result.
    switch (type) {
      case 0:
        return rootView;
      default:
        return rootView;
    }
  }

  @Override
  @NonNull
  public View getRoot() {
    // Delegates to getRootLayout for every type, so both accessors always return the same object.
    switch (type) {
      case 0:
        return getRootLayout();
      default:
        return getRootLayout();
    }
  }
}
