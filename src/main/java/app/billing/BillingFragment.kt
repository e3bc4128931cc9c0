/*
 * Runs a single in-app product purchase. startBilling builds a BillingClient with this fragment as
 * its purchase listener, connects it, and queries details for the stored sku once setup succeeds.
 * Play then reports results through onPurchasesUpdated. While a flow is active, it verifies the
 * first purchase's signature and hands the purchase to whichever store screen is showing, then
 * routes by response code. handlePurchases checks the state and signature and consumes
 * unacknowledged purchases. The setup listeners share the activity, sku, type and client fields,
 * so startBilling must run before any callback.
 */
package app.billing

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.media.BaseFragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.BillingClient
import com.app.clivi.ui.home.ggcoin.GGCoinStoreFragment
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import com.app.clivi.ui.home.support.SubscribeFragment
import app.core.AppUtils
import java.io.IOException
import org.json.JSONObject
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class BillingFragment : Fragment(), PurchasesUpdatedListener {
    /**
     * Product type passed to queryPurchases when Play reports the item as already owned;
     * startBilling sets it.
     */
    var inappType : String? = null
    var sku : String? = null
    var activity : Activity? = null
    var billingClient  : BillingClient? =null
    /**
     * startBilling sets this, and it is cleared once a non-null purchase list arrives, so each
     * started flow hands its purchase to the visible screen at most once.
     */
    var purchaseFlowActive = false
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        val activity = activity as FragmentActivity
        // The screen to notify is the host's first fragment's first child; both managers must hold
        // at least one fragment, or this lookup throws.
        val subscribFragment = activity.supportFragmentManager.fragments[0] as Fragment
        val getIntentFragment = subscribFragment.childFragmentManager.fragments[0] as Fragment
        if (purchaseFlowActive){
            billingClient?.endConnection()
            if (getIntentFragment != null && purchases != null) {
                purchaseFlowActive = false
                // Only the first purchase is checked and passed on, and the screen hears of it
                // only if the signature verifies.
                if (isSignatureValid(purchases[0])) {
                    if (getIntentFragment is SubscribeFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }else if (getIntentFragment is GGCoinStoreFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }else if (getIntentFragment is TrendingPlanListFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }
                }
            }
        }

        when  {
            // In the billing library, response code 0 means OK, 7 means the item is already owned
            // and 1 means the user cancelled.
            billingResult.responseCode == 0 && purchases != null  -> {
                handlePurchases(purchases)
            }
            billingResult.responseCode == 7 -> {
                // look up the purchases already owned
                val purchasesResult = billingClient!!.queryPurchases(inappType.toString())
                val purchases = purchasesResult.purchasesList
                if (purchases != null){
                    handlePurchases(purchases)
                }
            }
            billingResult.responseCode == 1 -> {
                Toast.makeText(activity, "Purchase Canceled", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity, "Error " + billingResult.debugMessage, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Closes whichever client startBilling last stored in the field.
     */
    override fun onDestroy() {
        super.onDestroy()
        billingClient?.endConnection()
    }

    /**
     * An IOException from verification counts as an invalid signature instead of propagating.
     */
    private fun isSignatureValid(purchase: Purchase): Boolean {
        return try {
            AppUtils.verifySignature(purchase.originalJson, purchase.signature)
        } catch (e: IOException) {
            false
        }
    }

    fun startBilling(activity :FragmentActivity, sku : String,baseFragment: BaseFragment<*>){
        this.activity = activity
        inappType = "INAPP"
        this.sku = sku
        purchaseFlowActive = true

        billingClient = BillingClient.newBuilder(activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context.")).setListener(this).enablePendingPurchases().build()
        billingClient!!.startConnection(QueryPurchasesListener(this))
        // startConnection reports through its listener later, so the client may not be ready yet;
        // if not, a fresh client replaces the field and SetupListener runs querySkuDetails once
        // setup succeeds.
        if (billingClient!!.isReady) {
            querySkuDetails()
        } else {
            billingClient = this.activity?.let {activity ->
                BillingClient.newBuilder(activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context.")).setListener(this).enablePendingPurchases().build()
            }
            billingClient!!.startConnection(SetupListener(this))
        }
    }

    /**
     * Examines only purchases[0], so callers must pass a non-empty list.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        // the library reads a raw purchaseState of 4 as pending (2), anything else as purchased (1)
        when{
            purchases[0].purchaseState == 1 ->{
                val signedData = purchases[0].originalJson
                val signature = purchases[0].signature
                var valid = false
                try {
                    valid = AppUtils.verifySignature(signedData, signature)
                }catch (e : IOException){

                }

                when{
                    // A failed or throwing signature check stops here with a toast, before
                    // anything is consumed.
                    !valid ->{
                        Toast.makeText(activity, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Only unacknowledged purchases are consumed; acknowledged ones fall through
                    // untouched.
                    !purchases[0].isAcknowledged ->{
                        handleConsumableProduct(JSONObject(purchases[0].originalJson))
                    }
                    else ->{
                    }
                }
            }
            purchases[0].purchaseState == 2 ->{
                Toast.makeText(activity, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()
            }
            purchases[0].purchaseState == 0 ->{
                Toast.makeText(activity, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun handleConsumableProduct(jsonPurchaseInfo:JSONObject){

        // Takes the "token" field if present, otherwise the "purchaseToken" field of the purchase
        // JSON.
        val purchaseToken = jsonPurchaseInfo.optString("token", jsonPurchaseInfo.optString("purchaseToken"))
        val params = ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build()
        val listener = ConsumeListener()
        billingClient?.consumeAsync(params, listener)
    }

    /**
     * Requests in-app details for the single stored sku; billingClient must already be set, and
     * SkuDetailsListener receives the answer.
     */
    fun querySkuDetails() {
        val skuList = ArrayList<String>()

        // A null sku leaves the list empty; the library refuses an empty sku string.
        if (sku != null) {
            skuList.add(sku!!)
        }
        val skuListCopy = ArrayList<String>(skuList)
        val client = billingClient!!
        val listener = SkuDetailsListener(this)
        client.querySkuDetailsAsync(
            SkuDetailsParams.newBuilder().setSkusList(skuListCopy).setType("inapp").build(), listener
        )
    }

}
