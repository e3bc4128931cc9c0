/*
 * A ConsumeResponseListener for Play Billing consume calls that does nothing.
 */
package app.billing

import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeResponseListener

/**
 * Told when the store has consumed a bought product, so it can be bought again; the purchase has
 * already been handed to its screen, so nothing is left to do here.
 */
class ConsumeListener : ConsumeResponseListener {
    /**
     * Both successful and failed results end here with no action.
     */
    override fun onConsumeResponse(billingResult: BillingResult, purchaseToken: String) {}
}
