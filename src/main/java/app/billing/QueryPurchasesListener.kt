/*
 * Once the first connection made by startBilling succeeds, queries the in-app purchases already
 * held and passes any non-empty result to the fragment's handlePurchases.
 */
package app.billing

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

class QueryPurchasesListener(val fragment: BillingFragment) : BillingClientStateListener {

    val inappType = "INAPP"

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        if (billingResult.responseCode == 0) {
            val purchasesResult = fragment.billingClient!!.queryPurchases(inappType)
            val purchases = purchasesResult.purchasesList
            // The emptiness check matters because handlePurchases reads the first element without
            // checking.
            if (purchases != null && purchases.isNotEmpty()) {
                fragment.handlePurchases(purchases)
            }
        }
    }

    override fun onBillingServiceDisconnected() {

    }
}
