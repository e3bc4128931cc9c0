/*
 * Inflates or wraps the all-tournament-list layout, whose root is a LinearLayout holding one
 * required child, rvTournamentListList, which is typed as an ApiViewStateConstraintLayout. inflate
 * creates the view tree and passes it to bind, which looks that child up by id and builds the
 * binding, or throws naming the missing id.
 */
package databinding;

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

/** View binding for R.layout.fragment_all_tournament_list: the views its screen looks up, bound by id. */
public final class FragmentAllTournamentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view bound; the root itself is reached through getRoot.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvTournamentListList;

  private FragmentAllTournamentListBinding(@NonNull LinearLayout rootView, @NonNull ApiViewStateConstraintLayout rvTournamentListList) {
    this.rootView = rootView;
    this.rvTournamentListList = rvTournamentListList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllTournamentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllTournamentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_all_tournament_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllTournamentListBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, breaking out here always reports rvTournamentListList as the missing
    // view.
    missingId: {
      id = R.id.rvTournamentListList;
      ApiViewStateConstraintLayout rvTournamentListList = ViewBindings.findChildViewById(rootView, id);
      if (rvTournamentListList == null) {
        break missingId;
      }
      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentAllTournamentListBinding((LinearLayout) rootView, rvTournamentListList);
    }
    // getResourceName turns the numeric id into a name like package:id/rvTournamentListList for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
