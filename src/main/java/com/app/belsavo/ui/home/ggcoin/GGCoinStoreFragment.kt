/*
 * Drives the coin store: initView requests all plans, builds two empty adapters and shows the
 * stored balance, and observeData splits each plan answer between the two adapters. Both adapters
 * call back into this fragment for a plan's buy or info tap; buy asks for confirmation before
 * sending a BuyPlanRequest, while info only shows the same benefit text. Purchase answers are
 * observed separately through PaymentStateObserver, and a billing purchase is sent with filterKey.
 */
package com.app.clivi.ui.home.ggcoin

import com.android.billingclient.api.Purchase
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment
import binding.FragmentGgcoinStoreBinding
import app.ralnoza.CoinPlanAdapter
import app.ralnoza.PaymentStateObserver
import app.ralnoza.HiltGGCoinStoreFragment
import com.app.clivi.R
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.BuyPlanRequest
import com.app.clivi.data.models.response.ggcoin.PlanData
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.InfoAlertDialog
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import viewstate.navigate
import network.ApiResult
import app.belsavo.session.NavConstants

/**
 * Coin store screen: lists special and all plans, shows the stored balance and confirms purchases
 * before sending them.
 */
@AndroidEntryPoint
class GGCoinStoreFragment : HiltGGCoinStoreFragment<ViewBinding>(), CoinPlanAdapter.PlanClickListener {
    /**
     * Both adapters are lateinit and are set in initView, and observeData's success branch writes
     * to them, so they must be built before a plan answer is handled.
     */
    private lateinit var specialPlanAdapter: CoinPlanAdapter
    val coinPlanViewModel by viewModels<CoinPlanViewModel>()
    /**
     * Read once when the fragment is created, so a later change to NavConstants.lastMessage does
     * not reach adapters built here.
     */
    private var planSource: String = NavConstants.lastMessage
    private lateinit var allPlanAdapter: CoinPlanAdapter
    /**
     * The plan key that purchaseSuccess sends; this class never sets it, so it stays empty unless
     * set from elsewhere.
     */
    var filterKey: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentGgcoinStoreBinding.inflate(inflater, container, false)

    /**
     * The binding is typed as ViewBinding, so each use casts it to the store's binding.
     */
    override fun setListeners() {
        (binding as FragmentGgcoinStoreBinding).tvViewAllTopOffers.setOnClickListener(viewAllTopOffersListener)
    }

    /**
     * The debounce keeps a quick double tap from navigating twice.
     */
    private val viewAllTopOffersListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tvViewAllTopOffers -> navigate(R.id.action_ggcoin_store_to_trendingPlanListFragment)
            }
        }
    }

    override fun observeData() {
        coinPlanViewModel.allPlans.observe(this) { result ->
            when (result) {
                is ApiResult.Prepare -> Unit
                is ApiResult.Loading -> Unit
                is ApiResult.Success -> {
                    // Only a non-null plan list resets the page; the list is not passed to either
                    // adapter here.
                    result.data.data?.let { coinPlanViewModel.currentPage = 1 }
                    // The plans on offer fill the special list, every plan the list of all plans.
                    val plans = result.data.data.orEmpty().flatMap { it.list.orEmpty() }
                    // For groups [[A on offer, B with a null flag], [C not on offer]], the special
                    // list gets [A] and the all list gets [A, B, C]; a null flag counts as not on
                    // offer.
                    specialPlanAdapter.addItems(plans.filter { it.isOnOffer == true })
                    allPlanAdapter.addItems(plans)
                }
                is ApiResult.Failure -> Unit
                is ApiResult.Error -> Unit
                is ApiResult.Empty -> Unit
                else -> Unit
            }
        }
        // Purchase results go to PaymentStateObserver rather than being handled inline.
        coinPlanViewModel.purchaseResult.observe(this, PaymentStateObserver(this))
    }

    override fun initView() {
        // The request is sent before the adapters exist; this is fine because the result arrives
        // later on the main thread.
        coinPlanViewModel.getAllPlans(PaginationRequest(type = "all"))
        // The balance is read in a coroutine, so the amount appears once preferences answer;
        // nothing here updates it after a purchase.
        lifecycleScope.launch {
            (binding as FragmentGgcoinStoreBinding).tvGGCoinAmount.text = "${preferences.getBalance()}"
        }
        // Both adapters start empty; the trailing flag is true only for the special plan list.
        this.specialPlanAdapter = CoinPlanAdapter(planSource, ArrayList(), this, true)
        (binding as FragmentGgcoinStoreBinding).rvSpecialPlanList.adapter = specialPlanAdapter
        // Only the all-plans list is given a two-column grid here.
        allPlanAdapter = CoinPlanAdapter(planSource, ArrayList(), this, false)
        (binding as FragmentGgcoinStoreBinding).rvAllPlanList.layoutManager = GridLayoutManager(requireContext(), 2)
        (binding as FragmentGgcoinStoreBinding).rvAllPlanList.adapter = allPlanAdapter
    }

    /**
     * Asks for confirmation before buying; the dialog cannot be cancelled by tapping outside or
     * pressing back, so one of its two buttons must close it.
     */
    override fun onPlanBuy(data: PlanData) {
        val alertDialog =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    this.requireContext(),
                    R.style.AlertDialogCustom
                )
            ).create()
        alertDialog.setTitle(getString(R.string.app_name))
        // Only ggCoins fills the benefit message here, while the trending list passes title, price
        // and coins to the same string.
        alertDialog.setMessage(
            resources.getString(
                R.string.msg_gg_coin_plan_benefit,
                data.ggCoins
            )
        )
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.btn_cancel)
        ) { _, _ -> alertDialog.dismiss() }
        // The dialog closes before the request is sent; nothing here waits for the answer, which
        // reaches PaymentStateObserver.
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.lbl_purchase)
        ) { _, _ ->
            alertDialog.dismiss()
            // The request carries only the plan's stripePlanId.
            coinPlanViewModel.buyGGCoinPlan(BuyPlanRequest(data.stripePlanId))
        }
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    override fun onPlanInfo(data: PlanData) {
        // Uses the same benefit string and argument as the buy dialog, but no purchase follows.
        val alert = InfoAlertDialog().apply {
            title = getString(R.string.lbl_info)
            message = resources.getString(R.string.msg_gg_coin_plan_benefit, data.ggCoins)
        }
        // The app name serves as the dialog fragment's tag.
        alert.show(parentFragmentManager, getString(R.string.app_name))

        // The callback is set after show(), so it only closes the dialog and no result is
        // returned.
        alert.callback = InfoAlertDialog.Callback {
            alert.dismiss()
        }
    }

    /** A store purchase, verified by the billing screen, of the plan chosen last (filterKey) goes to the server. */
    fun purchaseSuccess(purchase: Purchase) = coinPlanViewModel.buyGGCoinPlan(BuyPlanRequest(filterKey))

    companion object {
        const val INITIAL_INT =0
    }
}
