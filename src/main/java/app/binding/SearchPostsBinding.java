/*
 * Holds the views of the post search tab: a post list and a no-records text inside an
 * ApiViewStateConstraintLayout root. inflate builds the tree from the tab layout. bind resolves
 * the two children by id, list first and text second, before casting the root to the custom
 * layout. The root is stored both as the private getRoot value and as rootSearchPosts.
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
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for R.layout.fragment_tab_search_posts: its views with an id, bound by id. */
public final class SearchPostsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootSearchPosts;

  /**
   * The lookup result is assigned to ExoplayerRecyclerView, so a view of another type carrying
   * this id throws ClassCastException in bind.
   */
  @NonNull
  public final ExoplayerRecyclerView rvPostList;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  private SearchPostsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootSearchPosts, @NonNull ExoplayerRecyclerView rvPostList, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rootSearchPosts = rootSearchPosts;
    this.rvPostList = rvPostList;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchPostsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchPostsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind sees it; with attachToParent true the parent must be
    // non-null for the addView call.
    View root = inflater.inflate(R.layout.fragment_tab_search_posts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchPostsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it names the missing view; rvPostList
    // is checked first and wins if both are absent.
    missingId: {
      id = R.id.rvPostList;
      ExoplayerRecyclerView rvPostList = ViewBindings.findChildViewById(rootView, id);
      if (rvPostList == null) {
        break missingId;
      }
      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }
      // Both root arguments are the same cast object; a root of another type throws
      // ClassCastException here, after both children were found.
      return new SearchPostsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvPostList, tvNoRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
