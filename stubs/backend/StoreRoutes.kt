// Stands in for the app's backend: the emoji store, coin plans, premium support emojis and
// subscription packages of app.remote.home.RetrofitApiService, answered from the Store's "emojis",
// "userEmojis", "plans", "subscriptionPackages", "subscriptions" and "payments"
// tables. Emojis are bought with coins off the user's walletBalance. Coin plans and subscriptions are
// paid through Google Play, which is not rebuilt: a plan or package is granted only against a row of
// "payments" (userId, productId, consumed) for it, and nothing but a test's own call writes that table,
// so every purchase answers unpaid. A coin plan is asked for by its stripePlanId.
package backend

object StoreRoutes : Routes {
    fun emojiJson(e: Row): Map<String, Any?> = linkedMapOf(
        "_id" to e["_id"], "title" to e["title"], "emojiMedia" to e["emojiMedia"], "thumbMedia" to e["thumbMedia"],
        "price" to e["price"], "durationHours" to e["durationHours"], "status" to (e["status"] ?: true),
    )

    private fun planJson(p: Row): Map<String, Any?> = linkedMapOf(
        "_id" to p["_id"], "planTitle" to p["planTitle"], "ggCoins" to p["ggCoins"], "price" to p["price"],
        "logo" to p["logo"], "isOnOffer" to (p["isOnOffer"] == true),
        "inAppIdAndroid" to p["inAppIdAndroid"], "inAppIdIOS" to p["inAppIdIOS"], "stripePlanId" to p["stripePlanId"],
    )

    /** Takes the unconsumed Play payment of this user for the product, or null when none was made. */
    private fun takePayment(store: Store, me: Row, productId: Any?): Row? = synchronized(store) {
        store.table("payments").firstOrNull { it["userId"] == me["_id"] && it["productId"] == productId && it["consumed"] != true }
            ?.also { it["consumed"] = true }
    }

    override fun register(api: ApiStandIn) {
        val store = api.store
        // The store lists: "all" groups the emojis by their type, any other type lists that type's emojis.
        api.post("emoji/list") { c ->
            c.me()
            val emojis = store.table("emojis").filter { it["status"] != false }
            val type = c.str("type") ?: "all"
            if (type == "all") page(c, emojis.groupBy { it["type"] }.map { (t, list) ->
                linkedMapOf("type" to t, "list" to list.map(::emojiJson), "total" to list.size)
            })
            else page(c, emojis.filter { it["type"] == type }.map(::emojiJson))
        }
        api.get("emoji/detais/{id}") { c ->
            c.me()
            store.find("emojis", c.params["id"])?.let { ok(emojiJson(it)) } ?: no("This emoji is no longer available.")
        }
        api.get("emoji/buy/{id}") { c ->
            val me = c.me()
            val emoji = store.find("emojis", c.params["id"]) ?: return@get no("This emoji is no longer available.")
            val price = (emoji["price"] as? Number)?.toInt() ?: 0
            synchronized(store) {
                val balance = (me["walletBalance"] as? Number)?.toInt() ?: 0
                if (balance < price) return@get no("Insufficient balance.")
                me["walletBalance"] = balance - price
                store.insert("userEmojis", linkedMapOf("userId" to me["_id"], "emojiId" to emoji["_id"]))
            }
            ok(null, "Emoji purchased.", "walletBalance" to me["walletBalance"])
        }
        api.post("emoji/myEmoji") { c ->
            val me = c.me()
            page(c, store.table("userEmojis").filter { it["userId"] == me["_id"] }.reversed()
                .mapNotNull { store.find("emojis", it["emojiId"] as? String) }.map(::emojiJson))
        }

        // Coin plans: "all" groups them by type, "top" lists the plans on offer.
        api.post("ggcoin/plans") { c ->
            c.me()
            val plans = store.table("plans")
            if (c.str("type") == "top") page(c, plans.filter { it["isOnOffer"] == true }.map(::planJson))
            else page(c, plans.groupBy { it["type"] }.map { (t, list) ->
                linkedMapOf("type" to t, "list" to list.map(::planJson), "total" to list.size)
            })
        }
        api.post("planPurchase") { c ->
            val me = c.me()
            val plan = store.table("plans").firstOrNull { it["stripePlanId"] == c.str("planId") }
                ?: return@post no("This plan is no longer available.")
            takePayment(store, me, plan["inAppIdAndroid"]) ?: return@post no("The payment for this plan was not received.")
            synchronized(store) {
                me["walletBalance"] = ((me["walletBalance"] as? Number)?.toInt() ?: 0) + ((plan["ggCoins"] as? Number)?.toInt() ?: 0)
            }
            ok(null, "Coins added to your wallet.", "walletBalance" to me["walletBalance"])
        }

        // Premium support: the premium emojis of a user's page, marked when the caller owns them.
        api.post("support/premiumEmojiList") { c ->
            val me = c.me()
            val owned = store.table("userEmojis").filter { it["userId"] == me["_id"] }.map { it["emojiId"] }.toSet()
            page(c, store.table("emojis").filter { it["premium"] == true && (c.str("id") == null || it["ownerId"] == null || it["ownerId"] == c.str("id")) }
                .map { linkedMapOf("_id" to it["_id"], "title" to it["title"], "thumbMedia" to it["thumbMedia"], "emojiMedia" to it["emojiMedia"],
                    "emojiStoreId" to it["_id"], "price" to it["price"], "isPurchased" to (it["_id"] in owned)) })
        }
        api.post("support/subscription/packageList") { c ->
            c.me()
            page(c, store.table("subscriptionPackages").map {
                linkedMapOf("_id" to it["_id"], "packageTitle" to it["packageTitle"], "durationMonth" to it["durationMonth"], "price" to it["price"], "inAppIdAndroid" to it["inAppIdAndroid"])
            })
        }
        api.post("general/subscribe") { c ->
            val me = c.me()
            val pkg = store.find("subscriptionPackages", c.str("packageId")) ?: return@post no("This package is no longer available.")
            val owner = store.user(c.str("ownerId")) ?: return@post no("This user does not exist.")
            takePayment(store, me, pkg["inAppIdAndroid"]) ?: return@post no("The payment for this subscription was not received.")
            store.insert("subscriptions", linkedMapOf("userId" to me["_id"], "ownerId" to owner["_id"], "packageId" to pkg["_id"]))
            ok(null, "Subscribed.")
        }
    }
}
