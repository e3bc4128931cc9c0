package app.billing

import android.app.Activity
import android.text.TextUtils
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.t_2
import base.BaseActivity
import app.media.BaseFragment
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.b_2
import com.app.clivi.ui.home.ggcoin.GGRalnoZaFragment
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import com.app.clivi.ui.home.support.SubscribeFragment
import app.core.AppUtils
import f.h_2
import java.io.IOException
import org.json.JSONObject
import app.async.c_2
import app.async.d_2
import app.async.e_2
import app.async.j_2
import app.async.k_2
import app.async.n_2
import app.async.p
import app.async.r
import app.async.s_2

class BillingFragment : h_2(), e_2 {
    var inappType : String? = null
    var sku : String? = null
    var activity : Activity? = null
    var billingClient  : b_2? =null
    var purchaseFlowActive = false
    override fun h(billingResult: c_2, purchases: ArrayList<Purchase>?) {
        val activity = activity as BaseActivity<*>
        val subscribFragment = activity.n().I()[0] as Fragment
        val getIntentFragment = subscribFragment.Q1().I()[0] as Fragment
        // While a flow from startBilling is active, the client is released here; the flag is
        // cleared only once a purchase list arrives, so later callbacks skip this block.
        if (purchaseFlowActive){
            billingClient?.a()
            if (getIntentFragment != null && purchases != null) {
                purchaseFlowActive = false
                // Only the first purchase is verified and forwarded, to the screen found first in
                // the nested fragment managers, if it is one of the three types.
                if (isSignatureValid(purchases[0])) {
                    if (getIntentFragment is SubscribeFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }else if (getIntentFragment is GGRalnoZaFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }else if (getIntentFragment is TrendingPlanListFragment){
                        getIntentFragment.purchaseSuccess(purchases[0])
                    }
                }
            }
        }

        when  {
            billingResult.a == 0 && purchases != null  -> {
                handlePurchases(purchases)
            }
            // Code 7 re-reads the owned purchases of inappType and handles them instead of showing
            // an error.
            billingResult.a == 7 -> {
                // look up the purchases already owned
                val purchasesResult = billingClient!!.c(inappType.toString())
                val purchases = purchasesResult.a
                if (purchases != null){
                    handlePurchases(purchases)
                }
            }
            billingResult.a == 1 -> {
                Toast.makeText(activity, "Purchase Canceled", Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(activity, "Error " + billingResult.b, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        billingClient?.a()
    }

    private fun isSignatureValid(purchase: Purchase): Boolean {
        return try {
            AppUtils.verifySignature(purchase.a, purchase.b)
        } catch (e: IOException) {
            false
        }
    }

    fun startBilling(activity :t_2, sku : String,baseFragment: BaseFragment){
        this.activity = activity
        inappType = "INAPP"
        this.sku = sku
        purchaseFlowActive = true

        // A missing application context fails fast here rather than at the first billing call.
        billingClient = b_2(true,activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context."), this)
        billingClient!!.d(QueryPurchasesListener(this))
        // If b() is already true, details are queried at once; otherwise a fresh client is set up
        // and SetupListener queries after result 0.
        if (billingClient!!.b()) {
            querySkuDetails()
        } else {
            billingClient = this.activity?.let {activity ->
                b_2(true, activity.applicationContext ?: throw IllegalArgumentException("Please provide a valid Context."), this)
            }
            billingClient!!.d(SetupListener(this))
        }
    }

    /**
     * Expects a non-empty list, since only the first purchase is read; a missing purchaseState
     * defaults to 1 and counts as purchased.
     */
    fun handlePurchases(purchases: List<Purchase>) {
        // a raw purchaseState of 4 counts as pending (2), anything else as purchased (1)
        when{
            (if (purchases[0].c.optInt("purchaseState", 1) != 4) 1 else 2) == 1 ->{
                val signedData = purchases[0].a
                val signature = purchases[0].b
                var valid = false
                try {
                    // An IOException leaves valid false, so the purchase is reported invalid and
                    // not consumed.
                    valid = AppUtils.verifySignature(signedData, signature)
                }catch (e : IOException){

                }

                when{
                    !valid ->{
                        Toast.makeText(activity, "Error : Invalid Purchase", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // A missing "acknowledged" field counts as true, so only purchases explicitly
                    // marked unacknowledged are consumed.
                    !purchases[0].c.optBoolean("acknowledged", true) ->{
                        handleConsumableProduct(purchases[0].c)
                    }
                    else ->{
                    }
                }
            }
            (if (purchases[0].c.optInt("purchaseState", 1) != 4) 1 else 2) == 2 ->{
                Toast.makeText(activity, "Purchase is Pending. Please complete Transaction", Toast.LENGTH_SHORT).show()
            }
            (if (purchases[0].c.optInt("purchaseState", 1) == 4) 2 else 1) == 0 ->{
                Toast.makeText(activity, "Purchase Status Unknown", Toast.LENGTH_SHORT).show()
            }
        }
    }
    private fun handleConsumableProduct(jsonPurchaseInfo:JSONObject){

        // Falls back to "purchaseToken" when the JSON has no "token" field.
        val purchaseToken = jsonPurchaseInfo.optString("token", jsonPurchaseInfo.optString("purchaseToken"))
        val params = d_2()
        params.a = purchaseToken
        val listener = ConsumeListener()
        if (billingClient != null) {
            // When b() is false the listener gets j_2.i at once and no consume task runs.
            if (!billingClient!!.b()) {
                listener.onConsumeResponse(j_2.i, params.a)
            }else{
                val task = n_2(billingClient!!,params, listener)
                // The consume task gets a 30000 ms (30 s) timeout; a null runner means it never
                // started.
                val runner = billingClient!!.g(task, 30000L, r(0,listener,params), billingClient!!.e())
                if (runner == null) {
                    // Client state 0 or 3 maps to j_2.i, any other state to j_2.g.
                    val error=
                        if (billingClient!!.a != 0 && billingClient!!.a != 3) j_2.g
                        else j_2.i
                    listener.onConsumeResponse(error, params.a)
                }

            }
        }

    }

    fun querySkuDetails() {
        val skuList = ArrayList<String>()

        // A null sku leaves the list empty, while an empty sku string throws below.
        if (sku != null) {
            skuList.add(sku!!)
        }
        val skuListCopy = ArrayList<String>(skuList)
        val client = billingClient!!
        val listener = SkuDetailsListener(this)
        if (!client.b()) {
            listener.c(j_2.i, null)
        } else if (TextUtils.isEmpty("inapp")) {
            fh.a_2.e("BillingClient", "Please fix the input params. SKU type can't be empty.")
            listener.c(j_2.d, null)
        } else {
            val skus = ArrayList<k_2>()
            for (skuId in skuListCopy) {
                if (TextUtils.isEmpty(skuId)) {
                    throw IllegalArgumentException("SKU must be set.")
                }
                skus.add(k_2(skuId))
            }
            // A null result means the details request never started, so the listener gets the same
            // state-based error as consume.
            if (client.g(p(client, "inapp", skus, listener), 30000L, s_2(listener), client.e()) == null) {
                listener.c(if (client.a != 0 && client.a != 3) j_2.g else j_2.i, null)
            }
        }
    }

}
