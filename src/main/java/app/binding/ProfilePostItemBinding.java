/*
 * Binds one row_profile_post_list_item row: a thumbnail image, an ivTypeVideo icon, a checkbox, an
 * ivPromotedView icon, a LinearLayout cell, two text views and a promote button. Rows come from
 * inflate, which always ends in bind, or from bind called on an existing row view. bind finds
 * eight children in order and throws naming the first that is missing, so a binding it returns
 * never has a null field. The public constructor lets a caller pass views directly, with no lookup
 * at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_profile_post_list_item, in the form the build tools generate. */
public final class ProfilePostItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivThumbGamePostImage;

  @NonNull
  public final AppCompatImageView ivTypeVideo;

  @NonNull
  public final MaterialCheckBox cbPost;

  @NonNull
  public final AppCompatImageView ivPromotedView;

  /**
   * cellTabPost is found among the root's children, so it is a view inside the row, distinct from
   * the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout cellTabPost;

  @NonNull
  public final MaterialTextView tvGameName;

  @NonNull
  public final MaterialTextView tvGamePostView;

  @NonNull
  public final MaterialButton btnPromote;

  public ProfilePostItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivThumbGamePostImage, @NonNull AppCompatImageView ivTypeVideo, @NonNull MaterialCheckBox cbPost, @NonNull AppCompatImageView ivPromotedView, @NonNull LinearLayout cellTabPost, @NonNull MaterialTextView tvGameName, @NonNull MaterialTextView tvGamePostView, @NonNull MaterialButton btnPromote) {
    this.rootView = rootView;
    this.ivThumbGamePostImage = ivThumbGamePostImage;
    this.ivTypeVideo = ivTypeVideo;
    this.cbPost = cbPost;
    this.ivPromotedView = ivPromotedView;
    this.cellTabPost = cellTabPost;
    this.tvGameName = tvGameName;
    this.tvGamePostView = tvGamePostView;
    this.btnPromote = btnPromote;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfilePostItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfilePostItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but false gives the row the parent's layout params without attaching
    // it. addView below attaches only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_profile_post_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfilePostItemBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. With ivPromotedView missing, the block breaks after three
    // successful finds with id still equal to R.id.ivPromotedView, and the remaining four views
    // are skipped.
    int id;
    missingId: {
      id = R.id.ivThumbGamePostImage;
      AppCompatImageView ivThumbGamePostImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbGamePostImage == null) {
        break missingId;
      }

      id = R.id.ivTypeVideo;
      AppCompatImageView ivTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeVideo == null) {
        break missingId;
      }

      id = R.id.cbPost;
      MaterialCheckBox cbPost = ViewBindings.findChildViewById(rootView, id);
      if (cbPost == null) {
        break missingId;
      }

      id = R.id.ivPromotedView;
      AppCompatImageView ivPromotedView = ViewBindings.findChildViewById(rootView, id);
      if (ivPromotedView == null) {
        break missingId;
      }

      id = R.id.cellTabPost;
      LinearLayout cellTabPost = ViewBindings.findChildViewById(rootView, id);
      if (cellTabPost == null) {
        break missingId;
      }

      id = R.id.tvGameName;
      MaterialTextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tvGamePostView;
      MaterialTextView tvGamePostView = ViewBindings.findChildViewById(rootView, id);
      if (tvGamePostView == null) {
        break missingId;
      }

      id = R.id.btnPromote;
      MaterialButton btnPromote = ViewBindings.findChildViewById(rootView, id);
      if (btnPromote == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProfilePostItemBinding((ConstraintLayout) rootView, ivThumbGamePostImage, ivTypeVideo, cbPost, ivPromotedView, cellTabPost, tvGameName, tvGamePostView, btnPromote);
    }
    // Turns the failing id into its resource name, so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
