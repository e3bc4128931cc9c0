/*
 * Inflates the fragment_ggcoin_store layout and resolves its coin amount text, its view-all text
 * and its two plan lists by id into public final fields, so a screen reads them without repeated
 * lookups. Both inflate overloads end in bind. Callers may also call bind on a root that is
 * already inflated. bind either returns a binding with every field filled or throws, so no field
 * is ever left null. The root is not looked up: it is cast and stored as both rootView and
 * rootGGCoinStore, so those two always refer to one object.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.app.clivi.base.widget.ApiViewStateConstraintLayout;

/** View binding for R.layout.fragment_ggcoin_store: the views its screen looks up, bound by id. */
public final class FragmentGgcoinStoreBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rootGGCoinStore;

  @NonNull
  public final TextView tvGGCoinAmount;

  @NonNull
  public final TextView tvViewAllTopOffers;

  @NonNull
  public final RecyclerView rvSpecialPlanList;

  @NonNull
  public final RecyclerView rvAllPlanList;

  /**
   * Private, so bind is the only way to build one, and it passes the same root object for the
   * first two arguments.
   */
  private FragmentGgcoinStoreBinding(@NonNull ApiViewStateConstraintLayout rootView, @NonNull ApiViewStateConstraintLayout rootGGCoinStore, @NonNull TextView tvGGCoinAmount, @NonNull TextView tvViewAllTopOffers, @NonNull RecyclerView rvSpecialPlanList, @NonNull RecyclerView rvAllPlanList) {
    this.rootView = rootView;
    this.rootGGCoinStore = rootGGCoinStore;
    this.tvGGCoinAmount = tvGGCoinAmount;
    this.tvViewAllTopOffers = tvViewAllTopOffers;
    this.rvSpecialPlanList = rvSpecialPlanList;
    this.rvAllPlanList = rvAllPlanList;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGgcoinStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGgcoinStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it, and attaching is
    // done by hand below. When attachToParent is true the parent must be non-null, or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_ggcoin_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGgcoinStoreBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that failed.
    // The shared throw after the block therefore names the first missing view in lookup order, for
    // example tvGGCoinAmount before rvAllPlanList.
    missingId: {
      id = R.id.tvGGCoinAmount;
      TextView tvGGCoinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGGCoinAmount == null) {
        break missingId;
      }
      id = R.id.tvViewAllTopOffers;
      TextView tvViewAllTopOffers = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllTopOffers == null) {
        break missingId;
      }
      id = R.id.rvSpecialPlanList;
      RecyclerView rvSpecialPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvSpecialPlanList == null) {
        break missingId;
      }
      id = R.id.rvAllPlanList;
      RecyclerView rvAllPlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvAllPlanList == null) {
        break missingId;
      }
      // The root is cast, not searched for. A root of any other type throws ClassCastException
      // instead of the missing-view error.
      return new FragmentGgcoinStoreBinding((ApiViewStateConstraintLayout) rootView, (ApiViewStateConstraintLayout) rootView, tvGGCoinAmount, tvViewAllTopOffers, rvSpecialPlanList, rvAllPlanList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
