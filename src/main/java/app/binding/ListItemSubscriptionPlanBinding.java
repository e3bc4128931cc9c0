/*
 * Binds one subscription plan card: four plain TextViews for the plan's name, amount, expiry and
 * content, plus a subscribe button, under a ConstraintLayout root. Rows come from either inflate
 * overload or from an existing view passed to bind. Bind finds the five children by id in order
 * and builds the binding only if all five exist; otherwise it throws, naming the first id not
 * found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.list_item_subscription_plan: the views its screen looks up, bound by id. */
public final class ListItemSubscriptionPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass in the layout can fill this field.
   */
  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvPackageAmount;

  @NonNull
  public final TextView tvPackageExpiry;

  @NonNull
  public final TextView tvPackageContent;

  @NonNull
  public final MaterialButton btnSubscribePackage;

  /**
   * Private, so every instance comes from bind with all five views found.
   */
  private ListItemSubscriptionPlanBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvPackageName, @NonNull TextView tvPackageAmount, @NonNull TextView tvPackageExpiry, @NonNull TextView tvPackageContent, @NonNull MaterialButton btnSubscribePackage) {
    this.rootView = rootView;
    this.tvPackageName = tvPackageName;
    this.tvPackageAmount = tvPackageAmount;
    this.tvPackageExpiry = tvPackageExpiry;
    this.tvPackageContent = tvPackageContent;
    this.btnSubscribePackage = btnSubscribePackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemSubscriptionPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false passed to the inflater keeps attaching in this method's hands; parent may be null
    // only when attachToParent is false, because addView is called on it.
    View root = inflater.inflate(R.layout.list_item_subscription_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemSubscriptionPlanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break id names the view that was
    // missing.
    missingId: {
      id = R.id.tvPackageName;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }
      id = R.id.tvPackageAmount;
      TextView tvPackageAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageAmount == null) {
        break missingId;
      }
      id = R.id.tvPackageExpiry;
      TextView tvPackageExpiry = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageExpiry == null) {
        break missingId;
      }
      id = R.id.tvPackageContent;
      TextView tvPackageContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageContent == null) {
        break missingId;
      }
      // The button is checked last; if it alone is missing, all four text views were found but the
      // binding is still not built.
      id = R.id.btnSubscribePackage;
      MaterialButton btnSubscribePackage = ViewBindings.findChildViewById(rootView, id);
      if (btnSubscribePackage == null) {
        break missingId;
      }
      // Casts the root; a layout whose root is another ViewGroup type throws ClassCastException
      // here.
      return new ListItemSubscriptionPlanBinding((ConstraintLayout) rootView, tvPackageName, tvPackageAmount, tvPackageExpiry, tvPackageContent, btnSubscribePackage);
    }
    // getResourceName converts the id to its package:type/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
