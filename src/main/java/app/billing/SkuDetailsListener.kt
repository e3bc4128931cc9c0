/*
 * Bridges a SkuDetails query to the purchase flow: the first product returned is bought through
 * the fragment's BillingClient.
 */
package app.billing

import android.widget.Toast
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsResponseListener

/**
 * Takes the store's details of the product to buy and opens the store's purchase flow for it on the
 * fragment's activity; without them the store's error shows.
 */
class SkuDetailsListener(val fragment: BillingFragment) : SkuDetailsResponseListener {
    override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetails: MutableList<SkuDetails>?) {
        // Only the first product is used; any further details in the list are ignored.
        val details = skuDetails?.firstOrNull()
        val activity = fragment.activity
        // All three conditions must hold: an OK response code, at least one product, and an
        // attached fragment.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && details != null && activity != null) {
            // If the fragment's billingClient is null, nothing happens and no error shows.
            fragment.billingClient?.launchBillingFlow(activity, BillingFlowParams.newBuilder().setSkuDetails(details).build())
        } else {
            Toast.makeText(activity, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
        }
    }
}
