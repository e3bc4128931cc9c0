/*
 * Binds a post footer. bind finds the options container, the share icon and the comment, like and
 * repost texts under the root, throws a NullPointerException naming the first id it cannot find,
 * and returns a binding whose root is the cast ConstraintLayout. AudioItemBinding and
 * LinkItemBinding call it on their footerLayout child, so these ids must exist inside that child,
 * not only elsewhere in the row.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.clivi.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings({"Convert2Diamond", "Convert2MethodRef"})
public final class FooterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView shareImage;

  @NonNull
  public final MaterialTextView commentsText;

  @NonNull
  public final MaterialTextView likeText;

  @NonNull
  public final MaterialTextView repostText;

  public FooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView shareImage,
      @NonNull MaterialTextView commentsText, @NonNull MaterialTextView likeText,
      @NonNull MaterialTextView repostText) {
    this.rootView = rootView;
    this.shareImage = shareImage;
    this.commentsText = commentsText;
    this.likeText = likeText;
    this.repostText = repostText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // Tracks the lookup in progress so the error message can name the missing view.
    int id;
    // A failed lookup breaks out of the block to the throw; only a full set of views reaches the
    // return.
    missingId: {
      // clOptions must be present but is not kept in the binding.
      id = R.id.clOptions;
      ConstraintLayout clOptions = ViewBindings.findChildViewById(rootView, id);
      if (clOptions == null) {
        break missingId;
      }

      id = R.id.ivShare;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvComments;
      MaterialTextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tvLike;
      MaterialTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tvRepost;
      MaterialTextView tvRepost = ViewBindings.findChildViewById(rootView, id);
      if (tvRepost == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout; otherwise the cast throws
      // ClassCastException after all lookups have passed.
      return new FooterBinding((ConstraintLayout) rootView, ivShare, tvComments, tvLike,
          tvRepost);
    }
    // Converts the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
