/*
 * Binds the blog list row: an image, a second image and a title text under a ConstraintLayout
 * root. By default inflate builds the row without attaching it and passes it to bind. bind looks
 * up each child by id in order and stops at the first one missing, throwing with that id's
 * resource name.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.row_blog_list_item, in the form the build tools generate. */
public final class RowBlogListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBlogImage;

  @NonNull
  public final AppCompatImageView ivVideoType;

  @NonNull
  public final MaterialTextView tvBlogTitle;

  /**
   * Public, so callers can assemble a binding from views they already have. That path skips the
   * null checks bind runs.
   */
  public RowBlogListItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView ivBlogImage, @NonNull AppCompatImageView ivVideoType, @NonNull MaterialTextView tvBlogTitle) {
    this.rootView = rootView;
    this.ivBlogImage = ivBlogImage;
    this.ivVideoType = ivVideoType;
    this.tvBlogTitle = tvBlogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBlogListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBlogListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached so bind always gets the row root; attaching, if requested, happens
    // afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.row_blog_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBlogListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for error reporting. If ivBlogImage and tvBlogTitle are both absent,
      // the message names ivBlogImage.
      id = R.id.ivBlogImage;
      AppCompatImageView ivBlogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBlogImage == null) {
        break missingId;
      }

      id = R.id.ivVideoType;
      AppCompatImageView ivVideoType = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoType == null) {
        break missingId;
      }

      id = R.id.tvBlogTitle;
      MaterialTextView tvBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlogTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a rootView of any type other than ConstraintLayout
      // throws ClassCastException here.
      return new RowBlogListItemBinding((ConstraintLayout) rootView, ivBlogImage, ivVideoType, tvBlogTitle);
    }
    // id still holds the lookup that failed, because every break leaves the block right after the
    // id assignment that preceded it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
