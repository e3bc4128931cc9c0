/*
 * Receives a plan-purchase response as a one-argument function. A status of 1 updates the
 * HomeActivity coin count from walletBalance and shows a success dialog. Anything else shows the
 * response message in a snackbar over the plan list.
 */
package app.ralnoza

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import binding.FragmentTrendingPlanListBinding
import app.belsavo.viewstate.MessageUtils
import app.feed.DismissDialogListener
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import kotlin.jvm.internal.Lambda

// Handles the plan purchase response. On success, updates the wallet balance in the
// HomeActivity and shows a confirmation dialog. On failure, shows the error message.
internal class PlanPurchaseHandler(val fragment: TrendingPlanListFragment) : Lambda<Unit>(1),
    Function1<BaseResponse<*>?, Unit> {
    override fun invoke(
        resp: BaseResponse<*>?
    ): Unit {
        // A null response makes the status null, so it takes the failure branch.
        if (resp?.status == 1) {
            // Requires the fragment to be hosted in HomeActivity; otherwise the cast throws.
            val activity = fragment.activity as HomeActivity
            activity.updateGGGoinCount(resp.walletBalance.toString())
            val dialog = AlertDialog.Builder(
                ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogCustom)
            ).create()
            dialog.setTitle(fragment.getString(R.string.app_name))
            dialog.setMessage(fragment.getString(R.string.msg_success_plan_buy))
            dialog.setButton(
                AlertDialog.BUTTON_POSITIVE,
                fragment.getString(R.string.btn_ok),
                DismissDialogListener(dialog, 1)
            )
            // Back presses and outside taps cannot close the dialog, so it closes only through its
            // OK button.
            dialog.setCancelable(false)
            dialog.show()
        } else {
            // For a null response, resp?.message.toString() yields the text "null".
            MessageUtils.showFragmentSnackbar(
                fragment,
                (fragment.binding as FragmentTrendingPlanListBinding).rvOfferPlanList,
                resp?.message.toString()
            )
        }
    }
}
