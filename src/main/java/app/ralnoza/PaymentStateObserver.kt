/*
 * Turns each change of the purchase result into UI. handleViewState is given the store's root
 * view, and its block receives the response and branches on status. On success, the new balance
 * goes both to the host, when it is the home activity, and to this screen's amount. A confirmation
 * dialog then opens.
 */
package app.ralnoza

import android.app.AlertDialog
import android.view.ContextThemeWrapper
import app.emoji.DismissDialogListener
import androidx.lifecycle.Observer
import app.belsavo.viewstate.handleViewState
import binding.FragmentGgcoinStoreBinding
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment
import network.ApiResult
import viewstate.showFragmentSnackbar

/**
 * Shows the purchase of a coin plan on the coin store: on success the new balance goes to the
 * toolbar and the coin count, and a dialog says the coins were added; else the message shows.
 */
class PaymentStateObserver<T>(private val fragment: GGCoinStoreFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // Throws a ClassCastException if the store's binding is of another type.
        val binding = fragment.binding as FragmentGgcoinStoreBinding
        @Suppress("UNCHECKED_CAST")
        (value as ApiResult<BaseResponse<*>>?).handleViewState(binding.rootGGCoinStore) { resp ->
            if (resp?.status == 1) {
                // The balance is shown in its string form in both places; for example, 1500
                // appears as 1500.
                val balance = resp.walletBalance.toString()
                (fragment.activity as? HomeActivity)?.updateGGGoinCount(balance)
                binding.tvGGCoinAmount.text = balance
                // The themed wrapper gives the dialog the custom alert style instead of the
                // activity's default one.
                val dialog = AlertDialog.Builder(ContextThemeWrapper(fragment.requireContext(), R.style.AlertDialogCustom)).create()
                dialog.setTitle(fragment.getString(R.string.app_name))
                dialog.setMessage(fragment.getString(R.string.msg_success_plan_buy))
                dialog.setButton(AlertDialog.BUTTON_POSITIVE, fragment.getString(R.string.btn_ok), DismissDialogListener(dialog, 0))
                // Not cancelable, so back presses and taps outside leave the dialog open.
                dialog.setCancelable(false)
                dialog.show()
            } else {
                // A null response, or any status other than 1, shows the server's message here,
                // and that message may itself be null.
                fragment.showFragmentSnackbar(binding.rootGGCoinStore, resp?.message)
            }
        }
    }
}
