/*
 * Tests the emoji store, coin plan and support view models directly against ApiStandIn, skipping
 * the screens. setUp signs up a user over HTTP, stores the access token and builds a
 * HomeApiManager, so every later call is authenticated. Each view model publishes answers through
 * LiveData. The await helper runs the main looper until a fresh non-loading answer arrives, and a
 * test that repeats a call passes its previous answer so the stale one is skipped. The user starts
 * with 50 coins, and purchases are checked against that balance and against the payments rows the
 * test inserts.
 */
package com.app.clivi.store

import android.os.Looper
import androidx.lifecycle.LiveData
import app.belsavo.pref.PrefDataStoreManager
import app.remote.auth.AuthApiManager
import app.remote.auth.AuthApiService
import app.remote.home.HomeApiManager
import app.remote.home.RetrofitApiService
import backend.ApiStandIn
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.home.BuyPlanRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.subscription.SubscriptionData
import com.app.clivi.network.StandInClient
import com.app.clivi.ui.home.emojistore.EmojiViewModel
import com.app.clivi.ui.home.ggcoin.CoinPlanViewModel
import com.app.clivi.ui.home.support.SupportViewModel
import kotlinx.coroutines.runBlocking
import network.ApiResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The emoji store, coin plans and premium support view models against the API stand-in. */
@RunWith(RobolectricTestRunner::class)
class StoreViewModelsTest {
    private lateinit var server: ApiStandIn
    private lateinit var api: HomeApiManager
    private lateinit var me: MutableMap<String, Any?>

    @Before
    fun setUp() {
        server = ApiStandIn().start()
        // The server's address goes into the api.base.url property before StandInClient builds the
        // Retrofit instance.
        System.setProperty("api.base.url", server.baseUrl)
        val prefs = PrefDataStoreManager(RuntimeEnvironment.getApplication())
        val retrofit = StandInClient.retrofit(prefs)
        val signUp = runBlocking {
            AuthApiManager(retrofit.create(AuthApiService::class.java)).signup(
                SignUpRequest(password = "secret1", confirmPassword = "secret1", name = "Ann",
                    emailId = "ann@example.com", username = "ann", device = "android"))
        }
        // The cast fails the test if sign-up did not succeed.
        val token = (signUp as ApiResult.Success).data.accessToken!!
        // Polls for up to 5 seconds until the stored token reads back, so later requests carry it.
        // After the deadline it goes on without an error.
        prefs.setAccessToken(token)
        val deadline = System.currentTimeMillis() + 5000
        while (prefs.getAccessToken() != token && System.currentTimeMillis() < deadline) Thread.sleep(20)
        api = HomeApiManager(retrofit.create(RetrofitApiService::class.java))
        // The sign-up made the store's only user; single() throws if there are zero users or more
        // than one.
        me = server.store.users.single()
        me["walletBalance"] = 50
    }

    @After
    fun tearDown() = server.stop()

    /** Runs the main looper until [state] holds an answer other than loading and [previous]. */
    private fun <T> await(state: LiveData<T>, previous: Any? = null): T {
        val deadline = System.currentTimeMillis() + 5000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            val result = state.value
            // The identity check (!==) skips the answer still held from the previous call, since a
            // LiveData keeps its last value. Without previous, a repeated call could return the
            // old result at once.
            if (result != null && result !is ApiResult.Loading && result !== previous) return result
            Thread.sleep(20)
        }
        // Fails the test if no qualifying answer arrives within 5 seconds.
        throw AssertionError("no answer")
    }

    /**
     * Unwraps a Success into its BaseResponse. Any other result fails with a cast error.
     */
    private fun body(result: Any?): BaseResponse<*> = (result as ApiResult.Success<*>).data as BaseResponse<*>

    @Test
    fun anEmojiOfTheStoreIsBoughtWithCoinsUntilTheBalanceRunsOut() {
        val emoji = server.store.insert("emojis", linkedMapOf("title" to "Crown", "type" to "royal", "price" to 30))
        val viewModel = EmojiViewModel(api)

        viewModel.loadEmojiList(PaginationRequest(type = "royal"))
        // The list filtered by type "royal" holds just the one emoji, and with a single item there
        // is no further page.
        assertEquals(listOf("Crown"), (body(await(viewModel.emojiDataState)).data as List<*>).map { (it as com.app.clivi.data.models.response.emoji.EmojiData).title })
        assertFalse(viewModel.hasMore)

        // Buying at 30 out of 50 succeeds (status 1) and leaves 20.
        viewModel.buyEmoji(emoji["_id"] as String)
        val bought = await(viewModel.buyEmojiState)
        assertEquals(1, body(bought).status)
        assertEquals(20, me["walletBalance"])

        // A second buy needs 30 with only 20 left, so it returns status 0. The balance and the
        // single userEmojis row stay unchanged.
        viewModel.buyEmoji(emoji["_id"] as String)
        assertEquals(0, body(await(viewModel.buyEmojiState, bought)).status)
        assertEquals(20, me["walletBalance"])
        assertEquals(1, server.store.table("userEmojis").size)
    }

    @Test
    fun aCoinPlanIsCreditedOnlyAgainstAPlayPayment() {
        // Only the first plan is on offer, so the "top" list holds one of the two plans. Purchases
        // name the plan by stripePlanId, while its payment matches on inAppIdAndroid.
        val plan = server.store.insert("plans", linkedMapOf("planTitle" to "Pile", "ggCoins" to 100, "isOnOffer" to true, "inAppIdAndroid" to "coins_100", "stripePlanId" to "plan_pile"))
        server.store.insert("plans", linkedMapOf("planTitle" to "Heap", "ggCoins" to 500, "inAppIdAndroid" to "coins_500"))
        val viewModel = CoinPlanViewModel(api)

        viewModel.getTrendingPlans(PaginationRequest(type = "top"))
        assertEquals(1, (body(await(viewModel.trendingPlans)).data as List<*>).size)

        // Without a payments row the purchase returns status 0 and the balance stays 50.
        viewModel.buyGGCoinPlan(BuyPlanRequest(plan["stripePlanId"] as String))
        val unpaid = await(viewModel.purchaseResult)
        assertEquals(0, body(unpaid).status)
        assertEquals(50, me["walletBalance"])

        // With a payment for coins_100 the plan credits 100 coins: 50 + 100 = 150.
        server.store.insert("payments", linkedMapOf("userId" to me["_id"], "productId" to "coins_100"))
        viewModel.buyGGCoinPlan(BuyPlanRequest(plan["stripePlanId"] as String))
        val paid = await(viewModel.purchaseResult, unpaid)
        assertEquals(1, body(paid).status)
        assertEquals(150, me["walletBalance"])

        // The same payment does not credit twice: a third purchase returns 0 and the balance stays
        // 150.
        viewModel.buyGGCoinPlan(BuyPlanRequest(plan["stripePlanId"] as String))
        assertEquals(0, body(await(viewModel.purchaseResult, paid)).status)
        assertEquals(150, me["walletBalance"])
    }

    @Test
    fun premiumEmojisAndSubscriptionPackagesAreListed() {
        // Only the emoji marked premium is listed, so one of the two. With a single result there
        // is no next page.
        server.store.insert("emojis", linkedMapOf("title" to "Gem", "price" to 5, "premium" to true))
        server.store.insert("emojis", linkedMapOf("title" to "Plain", "price" to 5))
        server.store.insert("subscriptionPackages", linkedMapOf("packageTitle" to "Monthly", "durationMonth" to 1))
        val viewModel = SupportViewModel(api)

        viewModel.loadEmojis(me["_id"] as String, isLoadMore = false, showLoading = false)
        val emojis = await(viewModel.emojisResult)
        assertEquals(1, (body(emojis).data as List<*>).size)
        assertFalse(viewModel.hasNextPage)

        // A load-more with no next page asks for nothing.
        viewModel.loadEmojis(me["_id"] as String, isLoadMore = true, showLoading = false)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emojis, viewModel.emojisResult.value)

        viewModel.fetchSubscriptionList(PaginationRequest(page = 1))
        assertEquals(1, (body(await(viewModel.subscriptionsResult)).data as List<*>).size)
    }

    @Test
    fun aSubscriptionIsMadeOnlyAgainstAPlayPayment() {
        // The package's Play product is sub_month, and the payment inserted later must use that
        // id.
        val pkg = server.store.insert("subscriptionPackages", linkedMapOf("packageTitle" to "Monthly", "durationMonth" to 1, "inAppIdAndroid" to "sub_month"))
        // With one user in the store, the owner is the signed-up user.
        val owner = server.store.users.first()["_id"] as String
        val viewModel = SupportViewModel(api)
        val subscription = SubscriptionData(_id = pkg["_id"] as String, userId = owner)

        // Without a payment the call returns 0 and no subscriptions row is written. Once a
        // sub_month payment exists, the same call returns 1 and writes exactly one row.
        viewModel.postPayment(subscription)
        val unpaid = await(viewModel.postResult)
        assertEquals(0, body(unpaid).status)
        assertEquals(0, server.store.table("subscriptions").size)

        server.store.insert("payments", linkedMapOf("userId" to me["_id"], "productId" to "sub_month"))
        viewModel.postPayment(subscription)
        assertEquals(1, body(await(viewModel.postResult, unpaid)).status)
        assertEquals(1, server.store.table("subscriptions").size)
    }
}
