/*
 * Wraps the payments layout, whose root is itself the ApiViewStateConstraintLayout exposed as
 * rvTransactions. Unlike the lookup-based bindings, bind performs no id search: the whole binding
 * is the root cast to that type.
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

/** View binding for R.layout.fragment_payments, in the form the build tools generate. */
public final class FragmentPaymentsBinding implements ViewBinding {
  @NonNull
  private final ApiViewStateConstraintLayout rootView;

  @NonNull
  public final ApiViewStateConstraintLayout rvTransactions;

  /**
   * rootView and rvTransactions always hold the same object.
   */
  public FragmentPaymentsBinding(@NonNull ApiViewStateConstraintLayout rvTransactions) {
    this.rootView = rvTransactions;
    this.rvTransactions = rvTransactions;
  }

  @Override
  @NonNull
  public ApiViewStateConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so bind receives the layout root; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_payments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentsBinding bind(@NonNull View rootView) {
    // The only failure is a ClassCastException when the root has another type; there is no
    // missing-view error.
    return new FragmentPaymentsBinding((ApiViewStateConstraintLayout) rootView);
  }
}
