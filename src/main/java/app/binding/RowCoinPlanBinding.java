/*
 * Binds the coin plan row: a logo, a title, a coin count, a price button and an info icon under a
 * ConstraintLayout root. The private constructor leaves bind and the two inflate overloads as the
 * only ways to get an instance, so every field holds a view that was actually found. bind checks
 * the five ids in a fixed order and throws on the first one missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.app.clivi.R;
import com.google.android.material.button.MaterialButton;

/** View binding for R.layout.row_coin_plan: the views its screen looks up, bound by id. */
public final class RowCoinPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so any ImageView subclass in the layout under this id satisfies
   * the lookup.
   */
  @NonNull
  public final ImageView ivPlanLogo;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvPlanCoins;

  @NonNull
  public final MaterialButton btnPlanPrice;

  @NonNull
  public final ImageView ivPlanInfo;

  /**
   * Private; reached only from bind after all five lookups return non-null.
   */
  private RowCoinPlanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPlanLogo, @NonNull TextView tvPlanTitle, @NonNull TextView tvPlanCoins, @NonNull MaterialButton btnPlanPrice, @NonNull ImageView ivPlanInfo) {
    this.rootView = rootView;
    this.ivPlanLogo = ivPlanLogo;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPlanCoins = tvPlanCoins;
    this.btnPlanPrice = btnPlanPrice;
    this.ivPlanInfo = ivPlanInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCoinPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCoinPlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the row itself; the manual addView below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.row_coin_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCoinPlanBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivPlanLogo;
      // findChildViewById is generic, so its result is cast to the declared local type on
      // assignment. A view of an incompatible type under this id throws ClassCastException rather
      // than producing null.
      ImageView ivPlanLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanLogo == null) {
        break missingId;
      }
      id = R.id.tvPlanTitle;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }
      id = R.id.tvPlanCoins;
      TextView tvPlanCoins = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanCoins == null) {
        break missingId;
      }
      id = R.id.btnPlanPrice;
      MaterialButton btnPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnPlanPrice == null) {
        break missingId;
      }
      id = R.id.ivPlanInfo;
      ImageView ivPlanInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanInfo == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout rather than looked up, so any other root type throws
      // ClassCastException here.
      return new RowCoinPlanBinding((ConstraintLayout) rootView, ivPlanLogo, tvPlanTitle, tvPlanCoins, btnPlanPrice, ivPlanInfo);
    }
    // Reached only by a break, with id set to the first of the five ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
