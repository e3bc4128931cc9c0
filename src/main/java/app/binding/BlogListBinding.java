/*
 * Wraps the root of R.layout.fragment_blog_list without looking up any child views. inflate builds
 * the view tree and hands its root to bind, which casts it and passes it to the constructor, so
 * all three fields hold that one root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_blog_list, in the form the build tools generate. */
public final class BlogListBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rvBlogList;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  /**
   * Stores the single layout in rootView, rvBlogList and stateLayout, so a change made through any
   * of them acts on the same view.
   */
  public BlogListBinding(@NonNull ApiViewStateConstraintLayout rvBlogList) {
    this.rootView = rvBlogList;
    this.rvBlogList = rvBlogList;
    this.stateLayout = rvBlogList;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_blog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogListBinding bind(@NonNull View rootView) {
    // No id lookup happens here, so bind cannot fail on a missing child; a root of any other type
    // throws ClassCastException at this cast.
    return new BlogListBinding((ApiViewStateConstraintLayout) rootView);
  }
}
