/*
 * Binds the blog detail screen's six child views under an ApiViewStateConstraintLayout root, which
 * the state handlers can disable and re-enable. inflate builds the layout and passes it to bind,
 * which looks up each child by id and throws at the first absent one, naming its resource.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_blog_detail, in the form the build tools generate. */
public final class BlogDetailBinding implements ViewBinding {
  /**
   * The same object as rootBlogDetail; both fields refer to the inflated root.
   */
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * A public alias of the root, so callers can reach the state layout as a field.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootBlogDetail;

  @NonNull
  public final AppCompatImageView btnbackBlog;

  @NonNull
  public final MaterialTextView title;

  @NonNull
  public final MaterialTextView date;

  @NonNull
  public final AppCompatImageView imgBlog;

  @NonNull
  public final PlayerView exoplayerView;

  @NonNull
  public final MaterialTextView description;

  /**
   * Takes no separate root argument, because the root layout also serves as rootBlogDetail.
   */
  public BlogDetailBinding(@NonNull ApiViewStateConstraintLayout rootBlogDetail, @NonNull AppCompatImageView btnbackBlog, @NonNull MaterialTextView title, @NonNull MaterialTextView date, @NonNull AppCompatImageView imgBlog, @NonNull PlayerView exoplayerView, @NonNull MaterialTextView description) {
    this.rootView = rootBlogDetail;
    this.rootBlogDetail = rootBlogDetail;
    this.btnbackBlog = btnbackBlog;
    this.title = title;
    this.date = date;
    this.imgBlog = imgBlog;
    this.exoplayerView = exoplayerView;
    this.description = description;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, and nothing attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false even when there is a parent; the addView below attaches the view
    // only when asked.
    View root = inflater.inflate(R.layout.fragment_blog_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailBinding bind(@NonNull View rootView) {
    // Tracks the id under test, so the error path can name whichever lookup failed.
    int id;
    // break missingId leaves this block early and skips the constructor call.
    missingId: {
      // rootBlogDetail is not looked up, because it is the root view itself, cast in the return.
      id = R.id.btnbackBlog;
      AppCompatImageView btnbackBlog = ViewBindings.findChildViewById(rootView, id);
      if (btnbackBlog == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.date;
      MaterialTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.imgBlog;
      AppCompatImageView imgBlog = ViewBindings.findChildViewById(rootView, id);
      if (imgBlog == null) {
        break missingId;
      }

      id = R.id.exoplayerView;
      PlayerView exoplayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoplayerView == null) {
        break missingId;
      }

      id = R.id.description;
      MaterialTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Reached only when all six children were found; the root must be an
      // ApiViewStateConstraintLayout, or the cast throws.
      return new BlogDetailBinding((ApiViewStateConstraintLayout) rootView, btnbackBlog, title, date, imgBlog, exoplayerView, description);
    }
    // A lookup failed, so the recorded id is turned into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
