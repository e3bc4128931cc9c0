/*
 * Binds one row inflated from list_item_news_image. The row holds a video container frame, a
 * thumbnail with a play icon, a rounded news image, a more icon, a progress bar, and text views
 * for date, description and title. Its root is a plain ConstraintLayout rather than the
 * state-aware layout the screen bindings use. Inflating goes through bind, which checks all nine
 * views in order and throws on the first one absent, so a row binding is either complete or never
 * made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.utils.common.roundedImageview.RoundedImageView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/list_item_news_image.xml, in the form the build tools generate. */
public final class VideoItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id. The binding only holds it, and whatever is placed inside it is
   * added by the caller.
   */
  @NonNull
  public final FrameLayout flVideoContainer;

  @NonNull
  public final RoundedImageView ivNews;

  @NonNull
  public final AppCompatImageView ivNewsMore;

  @NonNull
  public final AppCompatImageView ivPlayVideo;

  @NonNull
  public final ShapeableImageView ivVideoThumbnail;

  /**
   * Held like the other views. Its visibility is not set here, so it keeps whatever the layout
   * gives it until a caller changes it.
   */
  @NonNull
  public final ProgressBar pbNews;

  @NonNull
  public final MaterialTextView tvNewsDate;

  @NonNull
  public final MaterialTextView tvNewsDesc;

  @NonNull
  public final MaterialTextView tvNewsTitle;

  /**
   * Stores the nine views and the root without checks. bind is the path that ensures none of them
   * is null.
   */
  public VideoItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flVideoContainer, @NonNull RoundedImageView ivNews, @NonNull AppCompatImageView ivNewsMore, @NonNull AppCompatImageView ivPlayVideo, @NonNull ShapeableImageView ivVideoThumbnail, @NonNull ProgressBar pbNews, @NonNull MaterialTextView tvNewsDate, @NonNull MaterialTextView tvNewsDesc, @NonNull MaterialTextView tvNewsTitle) {
    this.rootView = rootView;
    this.flVideoContainer = flVideoContainer;
    this.ivNews = ivNews;
    this.ivNewsMore = ivNewsMore;
    this.ivPlayVideo = ivPlayVideo;
    this.ivVideoThumbnail = ivVideoThumbnail;
    this.pbNews = pbNews;
    this.tvNewsDate = tvNewsDate;
    this.tvNewsDesc = tvNewsDesc;
    this.tvNewsTitle = tvNewsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height get no params built for them.
    // A row meant for a list is sized by its parent only when one is passed in the three-argument
    // form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so the row is added to parent only by the addView below and only
    // when asked. That add happens before the lookups run.
    View root = inflater.inflate(R.layout.list_item_news_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order here, starting with flVideoContainer and ending with tvNewsTitle, fixes which id
      // is reported when several views are absent.
      id = R.id.flVideoContainer;
      FrameLayout flVideoContainer = ViewBindings.findChildViewById(rootView, id);
      if (flVideoContainer == null) {
        break missingId;
      }

      id = R.id.ivNews;
      RoundedImageView ivNews = ViewBindings.findChildViewById(rootView, id);
      if (ivNews == null) {
        break missingId;
      }

      id = R.id.ivNewsMore;
      AppCompatImageView ivNewsMore = ViewBindings.findChildViewById(rootView, id);
      if (ivNewsMore == null) {
        break missingId;
      }

      id = R.id.ivPlayVideo;
      AppCompatImageView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.ivVideoThumbnail;
      ShapeableImageView ivVideoThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoThumbnail == null) {
        break missingId;
      }

      id = R.id.pbNews;
      ProgressBar pbNews = ViewBindings.findChildViewById(rootView, id);
      if (pbNews == null) {
        break missingId;
      }

      id = R.id.tvNewsDate;
      MaterialTextView tvNewsDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDate == null) {
        break missingId;
      }

      id = R.id.tvNewsDesc;
      MaterialTextView tvNewsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsDesc == null) {
        break missingId;
      }

      id = R.id.tvNewsTitle;
      MaterialTextView tvNewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewsTitle == null) {
        break missingId;
      }

      // All nine lookups succeeded. The root must be a ConstraintLayout or a subclass of it, or
      // the cast throws.
      return new VideoItemBinding((ConstraintLayout) rootView, flVideoContainer, ivNews, ivNewsMore, ivPlayVideo, ivVideoThumbnail, pbNews, tvNewsDate, tvNewsDesc, tvNewsTitle);
    }
    // The resource name of the id that failed goes into the NullPointerException message.
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
