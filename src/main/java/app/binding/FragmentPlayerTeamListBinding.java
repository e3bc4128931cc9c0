/*
 * Holds the player-team list layout: a LinearLayout root and one ApiViewStateConstraintLayout
 * child named rvPlayerTeamList. inflate builds the tree detached and delegates to bind, which
 * returns a binding only when that child is found by id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_player_team_list: the views its screen looks up, bound by id. */
public final class FragmentPlayerTeamListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rvPlayerTeamList;

  private FragmentPlayerTeamListBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rvPlayerTeamList) {
    this.rootView = rootView;
    this.rvPlayerTeamList = rvPlayerTeamList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlayerTeamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlayerTeamListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_player_team_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlayerTeamListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single required child, any failure here yields a message ending in
      // id/rvPlayerTeamList.
      id = R.id.rvPlayerTeamList;
      ApiViewStateConstraintLayout rvPlayerTeamList = ViewBindings.findChildViewById(rootView, id);
      if (rvPlayerTeamList == null) {
        break missingId;
      }
      // Casting requires a LinearLayout root; another type throws ClassCastException.
      return new FragmentPlayerTeamListBinding((LinearLayout) rootView, rvPlayerTeamList);
    }
    // Only reached through the break, so id has already been set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
