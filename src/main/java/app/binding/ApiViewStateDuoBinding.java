/*
 * Pairs an ApiViewStateConstraintLayout root with a nested one found under the stateLayout id.
 * inflate builds the view tree and then hands it to bind, which does the lookup and the root cast.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.app.clivi.R;

import androidx.annotation.NonNull;

import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Binding whose root and state layout are both ApiViewStateConstraintLayout; it is built through
 * the constructor, or inflated from the team notifications layout.
 */
public final class ApiViewStateDuoBinding implements ViewBinding {
  @NonNull
  public final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout stateLayout;

  public ApiViewStateDuoBinding(@NonNull ApiViewStateConstraintLayout rootView,
      @NonNull ApiViewStateConstraintLayout stateLayout) {
    this.rootView = rootView;
    this.stateLayout = stateLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ApiViewStateDuoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout params for the root. The
    // root is then added by hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_team_notification_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApiViewStateDuoBinding bind(@NonNull View rootView) {
    // findViewById searches the root as well as its descendants. A missing id throws
    // NullPointerException naming the resource, and a root that is not an
    // ApiViewStateConstraintLayout fails the cast below with ClassCastException.
    ApiViewStateConstraintLayout stateLayout = rootView.findViewById(R.id.stateLayout);
    if (stateLayout == null) {
      String missingId = rootView.getResources().getResourceName(R.id.stateLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ApiViewStateDuoBinding((ApiViewStateConstraintLayout) rootView, stateLayout);
  }
}
