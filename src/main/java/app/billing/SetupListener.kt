/*
 * Waits for the replacement client's connection from startBilling. On success it starts the SKU
 * details query; on any other response code it shows the library's debug message as a toast, and
 * disconnects are ignored.
 */
package app.billing

import android.widget.Toast
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class SetupListener(val fragment: BillingFragment) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        when {
            billingResult.responseCode == 0 -> {
                fragment.querySkuDetails()
            }
            else -> {
                Toast.makeText(
                    fragment.activity, "Error " + billingResult.debugMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onBillingServiceDisconnected() {

    }

}
