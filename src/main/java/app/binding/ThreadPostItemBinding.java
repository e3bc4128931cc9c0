/*
 * Binds a thread post row whose root is a SwipeLayout. bind looks up clRoot, footerLayout,
 * headerLayout, ivShare, ivThreadUser, tvMessage, tvShowThread and view in that order. It binds
 * the included footer and header through FooterBinding and HeaderBinding, and stops at the first
 * absent id with a NullPointerException naming it. Unlike the variant-based bindings, every field
 * here has one concrete type, and getRoot and getSwipeLayout return the same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.app.clivi.R;
import com.app.clivi.base.widget.SwipeLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.hendraanggrian.widget.SocialTextView;

public final class ThreadPostItemBinding implements ViewBinding {
  @NonNull
  public final SwipeLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * Holds the nested binding rather than the container view, so the footer's own children are
   * reached through it. headerLayout works the same way.
   */
  @NonNull
  public final FooterBinding footerLayout;

  @NonNull
  public final HeaderBinding headerLayout;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final ShapeableImageView ivThreadUser;

  @NonNull
  public final SocialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvShowThread;

  @NonNull
  public final View view;

  public ThreadPostItemBinding(@NonNull SwipeLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull FooterBinding footerLayout, @NonNull HeaderBinding headerLayout,
      @NonNull AppCompatImageView ivShare, @NonNull ShapeableImageView ivThreadUser,
      @NonNull SocialTextView tvMessage, @NonNull MaterialTextView tvShowThread,
      @NonNull View view) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.ivShare = ivShare;
    this.ivThreadUser = ivThreadUser;
    this.tvMessage = tvMessage;
    this.tvShowThread = tvShowThread;
    this.view = view;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ThreadPostItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clRoot;
      // The order of checks decides which id is reported. For example, if both clRoot and ivShare
      // are missing, the error names clRoot.
      ConstraintLayout clRoot = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.footerLayout;
      View footerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }
      // The footer is bound right after its container is found. A child missing inside the footer
      // therefore fails in FooterBinding.bind before headerLayout is looked up.
      FooterBinding binding_footerLayout = FooterBinding.bind(footerLayout);

      id = R.id.headerLayout;
      View headerLayout = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      HeaderBinding binding_headerLayout = HeaderBinding.bind(headerLayout);

      id = R.id.ivShare;
      AppCompatImageView ivShare = (AppCompatImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivThreadUser;
      ShapeableImageView ivThreadUser = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (ivThreadUser == null) {
        break missingId;
      }

      // The root cast sits after the ivThreadUser check and before tvMessage. A root that is not a
      // SwipeLayout throws ClassCastException only when the first five lookups succeed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tvMessage;
      SocialTextView tvMessage = (SocialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvShowThread;
      MaterialTextView tvShowThread = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (tvShowThread == null) {
        break missingId;
      }

      id = R.id.view;
      View view = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The SwipeLayout cast from rootView becomes the binding's root, so getRoot returns the view
      // that was passed to bind.
      return new ThreadPostItemBinding(swipeLayout, clRoot, binding_footerLayout,
          binding_headerLayout, ivShare, ivThreadUser, tvMessage, tvShowThread, view);
    }
    // getResourceName turns the recorded id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /** The row's root, the SwipeLayout that slides to show the share action. */
  @NonNull
  public SwipeLayout getSwipeLayout() {
    // Returns the same object as getRoot, typed as SwipeLayout so callers need no cast.
    return rootView;
  }
}
