/*
 * Gives typed references to the root and the two required views of the
 * fragment_tab_search_instants layout. The inflate overloads build the layout and hand its root to
 * bind, which looks up rvSearchedInstantList and then tvNoRecordFound, and throws naming the first
 * one not found.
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

/** View binding for R.layout.fragment_tab_search_instants: its views with an id, bound by id. */
public final class FragmentTabSearchInstantsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Set by bind to the root view itself rather than found by id, so it and getRoot() return the
   * same object.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootSearchedInstants;

  @NonNull
  public final ExoplayerRecyclerView rvSearchedInstantList;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  private FragmentTabSearchInstantsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootSearchedInstants, @NonNull ExoplayerRecyclerView rvSearchedInstantList, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rootSearchedInstants = rootSearchedInstants;
    this.rvSearchedInstantList = rvSearchedInstantList;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabSearchInstantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabSearchInstantsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here so the returned view is the layout root that bind needs; attaching, if
    // asked for, happens on the next lines, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_tab_search_instants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabSearchInstantsBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order and the first null breaks out with id still set; if both views are
    // missing, the message names only rvSearchedInstantList.
    missingId: {
      id = R.id.rvSearchedInstantList;
      ExoplayerRecyclerView rvSearchedInstantList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchedInstantList == null) {
        break missingId;
      }
      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }
      // The cast throws ClassCastException if bind is given a root that is not an
      // ApiViewStateConstraintLayout.
      return new FragmentTabSearchInstantsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvSearchedInstantList, tvNoRecordFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
