// Stands in for the app's backend: coin plans and subscription packages are paid through an app
// store, which is not rebuilt here. Every purchase answers unpaid; only a test's own call that adds
// a row {userId, itemId} to the "payments" table lets the matching purchase go through.
package backend

object PurchaseRoutes : Routes {
    private fun buy(c: Call, itemId: String?, what: String): Reply {
        val me = c.me()
        val store = c.api.store
        val paid = store.table("payments").any { it["userId"] == me["_id"] && it["itemId"] == itemId }
        if (itemId == null || !paid) return no("The payment for this $what was not completed.")
        store.insert("purchases", linkedMapOf("userId" to me["_id"], "itemId" to itemId, "kind" to what))
        return ok(null, "Purchase complete.")
    }

    override fun register(api: ApiStandIn) {
        api.post("planPurchase") { c -> buy(c, c.str("planId"), "plan") }
        api.post("general/subscribe") { c -> buy(c, c.str("packageId"), "subscription") }
    }
}
