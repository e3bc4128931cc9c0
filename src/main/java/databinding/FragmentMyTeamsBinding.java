/*
 * Gives a fragment typed access to the views of the fragment_my_teams layout. inflate builds the
 * view tree and passes it to bind. bind finds the create-team button, rvMyTeams and rvMyTeamsList
 * under the root, in that order, and only then builds the instance through the private
 * constructor. getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;
import com.google.android.material.button.MaterialButton;

/** View binding for res/layout/fragment_my_teams.xml, in the form the build tools generate. */
public final class FragmentMyTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCreateTeam;

  /**
   * Typed as an ApiViewStateConstraintLayout, not a list widget; the RecyclerView is
   * rvMyTeamsList.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvMyTeams;

  @NonNull
  public final RecyclerView rvMyTeamsList;

  private FragmentMyTeamsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCreateTeam, @NonNull ApiViewStateConstraintLayout rvMyTeams, @NonNull RecyclerView rvMyTeamsList) {
    this.rootView = rootView;
    this.btnCreateTeam = btnCreateTeam;
    this.rvMyTeams = rvMyTeams;
    this.rvMyTeamsList = rvMyTeamsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTeamsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the inflater from attaching, while the parent still supplies
    // layout params. A true flag needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_my_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTeamsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view. Because id is set before each lookup, the thrown
    // message names that first missing id; for example, it names rvMyTeams when the button exists
    // but rvMyTeams does not.
    missingId: {
      id = R.id.btnCreateTeam;
      MaterialButton btnCreateTeam = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateTeam == null) {
        break missingId;
      }

      id = R.id.rvMyTeams;
      ApiViewStateConstraintLayout rvMyTeams = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTeams == null) {
        break missingId;
      }

      id = R.id.rvMyTeamsList;
      RecyclerView rvMyTeamsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTeamsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a LinearLayout.
      return new FragmentMyTeamsBinding((LinearLayout) rootView, btnCreateTeam, rvMyTeams, rvMyTeamsList);
    }
    String missingIdName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
  }
}
