/*
 * Inflates the fragment_trending_plan_list layout and binds its plans recycler view. bind looks up
 * rvPlans, throws with its resource name if absent, and otherwise casts the root and stores it
 * both as rootView and as rvOfferPlanList. Both inflate overloads end in bind.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_trending_plan_list: the views its screen looks up, bound by id. */
public final class FragmentTrendingPlanListBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  /**
   * Holds the same object as rootView, the cast root layout, not a separately found child.
   */
  @NonNull
  public final ApiViewStateConstraintLayout rvOfferPlanList;

  @NonNull
  public final RecyclerView rvPlans;

  /**
   * Private, so bind supplies every argument, with the root passed for the first two.
   */
  private FragmentTrendingPlanListBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rvOfferPlanList, @NonNull RecyclerView rvPlans) {
    this.rootView = rootView;
    this.rvOfferPlanList = rvOfferPlanList;
    this.rvPlans = rvPlans;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTrendingPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTrendingPlanListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_trending_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTrendingPlanListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only child searched for. If it is null, control breaks to the throw with id still set
      // to rvPlans.
      id = R.id.rvPlans;
      RecyclerView rvPlans = ViewBindings.findChildViewById(rootView, id);
      if (rvPlans == null) {
        break missingId;
      }
      // The root must be an ApiViewStateConstraintLayout, or this cast throws ClassCastException
      // before any binding is returned.
      return new FragmentTrendingPlanListBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, rvPlans);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
