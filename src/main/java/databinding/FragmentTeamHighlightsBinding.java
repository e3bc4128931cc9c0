/*
 * Binds fragment_team_highlights: a SwipeRefreshLayout, an ExoplayerRecyclerView and a no-record
 * text view under an ApiViewStateConstraintLayout root. Inflation hands the tree to bind, which
 * searches for each child from the root in the order swipe layout, list, text. It throws with the
 * first missing id's name; otherwise it builds the binding with the root in two fields.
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

/** View binding for res/layout/fragment_team_highlights.xml, in the form the build tools generate. */
public final class FragmentTeamHighlightsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * The same object as rootView. It is never looked up, because bind passes the root for both
   * fields.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rootHighlights;

  @NonNull
  public final SwipeRefreshLayout swHighlights;

  @NonNull
  public final ExoplayerRecyclerView rvHighlights;

  @NonNull
  public final MaterialTextView tvNoRecordFound;

  /**
   * The constructor is private, so a binding exists only after bind has found every child. Each
   * field is therefore non-null for the binding's lifetime.
   */
  private FragmentTeamHighlightsBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootHighlights, @NonNull SwipeRefreshLayout swHighlights, @NonNull ExoplayerRecyclerView rvHighlights, @NonNull MaterialTextView tvNoRecordFound) {
    this.rootView = rootView;
    this.rootHighlights = rootHighlights;
    this.swHighlights = swHighlights;
    this.rvHighlights = rvHighlights;
    this.tvNoRecordFound = tvNoRecordFound;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamHighlightsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but never attaches. addView below does that
    // when asked, and it throws if parent is null.
    View root = inflater.inflate(R.layout.fragment_team_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamHighlightsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swHighlights;
      SwipeRefreshLayout swHighlights = ViewBindings.findChildViewById(rootView, id);
      if (swHighlights == null) {
        break missingId;
      }

      // Each child is searched from rootView, not from swHighlights, so the list is found wherever
      // it sits below the root.
      id = R.id.rvHighlights;
      ExoplayerRecyclerView rvHighlights = ViewBindings.findChildViewById(rootView, id);
      if (rvHighlights == null) {
        break missingId;
      }

      // This is the last check. If swHighlights and rvHighlights are present but this view is
      // absent, the error names tvNoRecordFound.
      id = R.id.tvNoRecordFound;
      MaterialTextView tvNoRecordFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecordFound == null) {
        break missingId;
      }

      // The root is cast twice to ApiViewStateConstraintLayout. A layout with a different root
      // type throws ClassCastException here.
      return new FragmentTeamHighlightsBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, swHighlights, rvHighlights, tvNoRecordFound);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
