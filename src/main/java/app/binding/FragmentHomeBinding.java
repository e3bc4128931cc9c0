/*
 * Binds the home screen layout, rooted in an ApiViewStateConstraintLayout, to its refresh layout,
 * scroll view, tvWhatNew, tvViewAll and rvWhatNew, a nested container, the post list and a
 * progress bar. inflate builds the tree detached and passes it to bind. bind looks up eight
 * children by id and returns a binding only when all exist; otherwise it throws naming the first
 * one absent. A screen reaches every view through final fields that do not change after
 * construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for layout/fragment_home.xml: the views its screen looks up, bound by id. */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Always the same object as rootView, since bind passes the root in for both.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootLayoutHome;

  @NonNull
  public final SwipeRefreshLayout swRefreshDataFeedList;

  @NonNull
  public final NestedScrollView nsvMainHome;

  @NonNull
  public final MaterialTextView tvWhatNew;

  @NonNull
  public final MaterialTextView tvViewAll;

  @NonNull
  public final RecyclerView rvWhatNew;

  /**
   * Looked up by id, unlike rootLayoutHome, which is the root itself.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootFeedList;

  @NonNull
  public final ExoplayerRecyclerView rvPost;

  @NonNull
  public final ProgressBar progressView;

  private FragmentHomeBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootLayoutHome, @NonNull SwipeRefreshLayout swRefreshDataFeedList, @NonNull NestedScrollView nsvMainHome, @NonNull MaterialTextView tvWhatNew, @NonNull MaterialTextView tvViewAll, @NonNull RecyclerView rvWhatNew, @NonNull ApiViewStateConstraintLayout rootFeedList, @NonNull ExoplayerRecyclerView rvPost, @NonNull ProgressBar progressView) {
    this.rootView = rootView;
    this.rootLayoutHome = rootLayoutHome;
    this.swRefreshDataFeedList = swRefreshDataFeedList;
    this.nsvMainHome = nsvMainHome;
    this.tvWhatNew = tvWhatNew;
    this.tvViewAll = tvViewAll;
    this.rvWhatNew = rvWhatNew;
    this.rootFeedList = rootFeedList;
    this.rvPost = rvPost;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent; the layout is inflated detached first so the
   * returned View is the layout root that bind casts, not the parent.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id of the view that
      // was missing; lookups run top to bottom, so with both rvPost and progressView absent the
      // error names rvPost.
      id = R.id.swRefreshDataFeedList;
      SwipeRefreshLayout swRefreshDataFeedList = ViewBindings.findChildViewById(rootView, id);
      if (swRefreshDataFeedList == null) {
        break missingId;
      }

      id = R.id.nsvMainHome;
      NestedScrollView nsvMainHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvMainHome == null) {
        break missingId;
      }

      id = R.id.tvWhatNew;
      MaterialTextView tvWhatNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatNew == null) {
        break missingId;
      }

      id = R.id.tvViewAll;
      MaterialTextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.rvWhatNew;
      RecyclerView rvWhatNew = ViewBindings.findChildViewById(rootView, id);
      if (rvWhatNew == null) {
        break missingId;
      }

      id = R.id.rootFeedList;
      ApiViewStateConstraintLayout rootFeedList = ViewBindings.findChildViewById(rootView, id);
      if (rootFeedList == null) {
        break missingId;
      }

      id = R.id.rvPost;
      ExoplayerRecyclerView rvPost = ViewBindings.findChildViewById(rootView, id);
      if (rvPost == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Casting the root twice fills rootView and rootLayoutHome; a root that is not an
      // ApiViewStateConstraintLayout throws ClassCastException here.
      return new FragmentHomeBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, swRefreshDataFeedList, nsvMainHome, tvWhatNew, tvViewAll, rvWhatNew, rootFeedList, rvPost, progressView);
    }
    // getResourceName returns the package:type/entry form, so the message ends in, for example,
    // id/swRefreshDataFeedList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
