/*
 * Wraps a LinearLayout root and the ApiViewStateConstraintLayout found under it by the id
 * rvOtherTeams. inflate builds the view from fragment_other_teams and passes it to bind. bind
 * performs the lookup and throws NullPointerException naming rvOtherTeams when that view is
 * absent.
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

public final class LinearApiViewStateBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public LinearApiViewStateBinding(@NonNull LinearLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  /** Inflates res/layout/fragment_other_teams.xml, whose list state layout is rvOtherTeams. */
  @NonNull
  public static LinearApiViewStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added to parent by hand when asked. Because the
    // adding happens before bind, a failed lookup throws after the view is already inside parent.
    View root = inflater.inflate(R.layout.fragment_other_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LinearApiViewStateBinding bind(@NonNull View rootView) {
    ApiViewStateConstraintLayout stateLayout = ViewBindings.findChildViewById(rootView, R.id.rvOtherTeams);
    if (stateLayout == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.rvOtherTeams)));
    }
    // The root must be a LinearLayout, or this cast throws ClassCastException after the child
    // lookup has already passed.
    return new LinearApiViewStateBinding((LinearLayout) rootView, stateLayout);
  }
}
