/*
 * Binds the fragment_news layout, whose ApiViewStateConstraintLayout root holds a
 * SwipeRefreshLayout, an ExoplayerRecyclerView and a no-record text. inflate creates the tree and
 * delegates to bind. bind resolves the three children by id and only then calls the private
 * constructor, so a returned binding never has a missing view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.app.clivi.ui.widget.ExoplayerRecyclerView;
import com.google.android.material.textview.MaterialTextView;

/** View binding for res/layout/fragment_news.xml, in the form the build tools generate. */
public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The root itself under another name; bind passes the same object for both this field and
   * rootView.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootNews;

  @NonNull
  public final SwipeRefreshLayout swNews;

  @NonNull
  public final ExoplayerRecyclerView rvNews;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  private FragmentNewsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootNews, @NonNull SwipeRefreshLayout swNews, @NonNull ExoplayerRecyclerView rvNews, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rootNews = rootNews;
    this.swNews = swNews;
    this.rvNews = rvNews;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    int id;
    // The children are required in the order swNews, rvNews, tvNoRecordFound. id keeps the last
    // one tried, so a layout lacking only tvNoRecordFound raises an exception naming that id.
    missingId: {
      id = R.id.swNews;
      SwipeRefreshLayout swNews = ViewBindings.findChildViewById(rootView, id);
      if (swNews == null) {
        break missingId;
      }

      id = R.id.rvNews;
      ExoplayerRecyclerView rvNews = ViewBindings.findChildViewById(rootView, id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // Both casts apply to the same object and throw ClassCastException if the root is not an
      // ApiViewStateConstraintLayout.
      return new FragmentNewsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, swNews, rvNews, tvNoRecordFound);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
