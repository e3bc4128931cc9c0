/*
 * Starts an in-app purchase for a plan chosen on the trending list when the confirming dialog
 * button is pressed. onClick checks that the fragment, plan and dialog are non-null, then stores
 * the plan id as the fragment's filter key. Next it passes the plan's Android in-app id to a new
 * BillingFragment, with this fragment as the third argument, and finally dismisses the dialog.
 */
package app.ralnoza;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import app.billing.BillingFragment;

import com.app.clivi.data.models.response.ggcoin.PlanData;
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TrendingPurchaseListener implements DialogInterface.OnClickListener {
  public final AlertDialog dialog;

  public final PlanData plan;

  public final TrendingPlanListFragment fragment;

  public TrendingPurchaseListener(TrendingPlanListFragment fragment, PlanData plan, AlertDialog dialog) {
    this.fragment = fragment;
    this.plan = plan;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(DialogInterface dialogInterface, int i) {
    TrendingPlanListFragment fragment = this.fragment;
    PlanData plan = this.plan;
    Dialog alertDialog = this.dialog;
    Intrinsics.checkNotNullParameter(fragment, "this$0");
    Intrinsics.checkNotNullParameter(plan, "$plan");
    Intrinsics.checkNotNullParameter(alertDialog, "$alertDialog");
    // The filter key is set before billing starts, so it is already in place when the fragment is
    // handed to startBilling.
    fragment.setFilterKey(String.valueOf(plan.get_id()));
    new BillingFragment().startBilling(fragment.requireActivity(), String.valueOf(plan.getInAppIdAndroid()), fragment);
    // The dialog is dismissed only after startBilling returns.
    alertDialog.dismiss();
  }
}
