package app.billing

import app.async.a_2
import app.async.c_2

class QueryPurchasesListener(val fragment: BillingFragment) : a_2 {

    val inappType = "INAPP"

    override fun a(billingResult: c_2) {
        // Only a result code of 0 triggers the owned-purchase lookup; a null or empty purchase
        // list is ignored.
        if (billingResult.a == 0) {
            val purchasesResult = fragment.billingClient!!.c(inappType)
            val purchases = purchasesResult.a
            if (purchases != null && purchases.isNotEmpty()) {
                fragment.handlePurchases(purchases)
            }
        }
    }

    override fun b() {

    }
}
