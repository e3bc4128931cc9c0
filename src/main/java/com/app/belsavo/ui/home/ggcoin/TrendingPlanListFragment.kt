/*
 * Lists plans of type "top" and lets the user buy one or read about it. initView asks
 * CoinPlanViewModel for the trending plans and sets up the recycler view with PlanListSetup.
 * observeData puts the list on screen on Success and ignores every other state, and hands purchase
 * results to TrendingPlanObserver. As the adapter's PlanClickListener, onPlanBuy shows a confirm
 * dialog whose Purchase button sends the plan's stripePlanId to buyGGCoinPlan, while onPlanInfo
 * shows an info dialog.
 */
package com.app.clivi.ui.home.ggcoin

import com.android.billingclient.api.Purchase
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment
import binding.FragmentTrendingPlanListBinding
import app.ralnoza.CoinPlanAdapter
import app.ralnoza.PlanListSetup
import app.ralnoza.TrendingPlanObserver
import app.ralnoza.HiltTrendingPlanListFragment
import com.app.clivi.R
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.request.home.BuyPlanRequest
import com.app.clivi.data.models.response.ggcoin.PlanData
import dagger.hilt.android.AndroidEntryPoint
import app.dialog.InfoAlertDialog
import network.ApiResult
import app.belsavo.session.NavConstants

@AndroidEntryPoint
class TrendingPlanListFragment : HiltTrendingPlanListFragment<ViewBinding>(), CoinPlanAdapter.PlanClickListener {
    val coinPlanViewModel by viewModels<CoinPlanViewModel>()
    /**
     * Read once, when the fragment instance is created.
     */
    var planSource: String = NavConstants.lastMessage
    /**
     * Read by purchaseSuccess as the plan id for the server request.
     */
    var filterKey: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentTrendingPlanListBinding.inflate(inflater, container, false)

    override fun onPlanBuy(data: PlanData) {
        val alertDialog =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    this.requireContext(),
                    R.style.AlertDialogCustom
                )
            ).create()
        alertDialog.setTitle(getString(R.string.app_name))
        // The benefit message is filled with the plan's title, price and coin count, in that
        // order.
        alertDialog.setMessage(
            resources.getString(
                R.string.msg_gg_coin_plan_benefit,
                data.planTitle,
                data.price,
                data.ggCoins
            )
        )
        alertDialog.setButton(
            AlertDialog.BUTTON_NEGATIVE,
            getString(R.string.btn_cancel)
        ) { _, _ -> alertDialog.dismiss() }
        alertDialog.setButton(
            AlertDialog.BUTTON_POSITIVE,
            getString(R.string.lbl_purchase)
        ) { _, _ ->
            alertDialog.dismiss()
            // The dialog is dismissed before the purchase starts, and the result arrives through
            // the purchaseResult observer set up in observeData.
            coinPlanViewModel.buyGGCoinPlan(BuyPlanRequest(data.stripePlanId))
        }
        // Not cancelable, so the dialog closes only through Cancel or Purchase.
        alertDialog.setCancelable(false)
        alertDialog.show()
    }


    override fun observeData() {
        // Observed with the fragment itself, not its view, as lifecycle owner.
        coinPlanViewModel.trendingPlans.observe(this) { result ->
            when (result) {
                is ApiResult.Prepare -> Unit
                is ApiResult.Loading -> Unit
                is ApiResult.Success -> {
                    // Resets the page to 1 only when the response carries a list; showContent is
                    // still called when that list is null.
                    result.data.data?.let { coinPlanViewModel.currentPage = 1 }
                    (binding as FragmentTrendingPlanListBinding).rvOfferPlanList.showContent(result.data.data)
                }
                is ApiResult.Failure -> Unit
                is ApiResult.Error -> Unit
                is ApiResult.Empty -> Unit
                else -> Unit
            }
        }
        coinPlanViewModel.purchaseResult.observe(this, TrendingPlanObserver(this))
    }

    override fun initView() {
        // The type "top" selects the trending plans; loadPlans repeats this same request.
        coinPlanViewModel.getTrendingPlans(PaginationRequest(type = "top"))
        (binding as FragmentTrendingPlanListBinding).rvOfferPlanList.setupRecyclerView(PlanListSetup(this))
    }

    override fun setListeners() {
    }

    override fun onPlanInfo(data: PlanData) {
        val alert = InfoAlertDialog().apply {
            title = getString(R.string.lbl_info)
            // Only ggCoins is passed here, while onPlanBuy fills the same string resource with
            // title, price and coins.
            message = resources.getString(R.string.msg_gg_coin_plan_benefit, data.ggCoins)
        }
        alert.show(parentFragmentManager, getString(R.string.app_name))

        // The callback is attached after show(), and its only action is to dismiss the dialog.
        alert.callback = InfoAlertDialog.Callback {
            alert.dismiss()
        }
    }

    /** Asks for the plans on offer; the list shows them when they come. */
    fun loadPlans() = coinPlanViewModel.getTrendingPlans(PaginationRequest(type = "top"))

    /** A store purchase, verified by the billing screen, of the plan chosen last (filterKey) goes to the server. */
    fun purchaseSuccess(purchase: Purchase) = coinPlanViewModel.buyGGCoinPlan(BuyPlanRequest(filterKey))

    companion object {
        const val INITIAL_INT =0
    }
}
