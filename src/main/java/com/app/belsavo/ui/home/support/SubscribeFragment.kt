/*
 * Shows subscription plans in a carousel and posts a payment for the plan the user confirms.
 * setupViews reads the user id, requests the first page of plans, and binds an adapter that starts
 * empty; selecting a carousel item moves the page indicator. Tapping a plan opens a confirm dialog
 * that cannot be cancelled; confirming copies userId onto the plan and calls postPayment, whose
 * result goes to SubscribeStateObserver. purchaseSuccess also calls postPayment, but builds the
 * request from planId and userId.
 */
package com.app.clivi.ui.home.support

import com.android.billingclient.api.Purchase
import android.app.AlertDialog
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import databinding.FragmentSubscribeBinding
import app.chat.header.ChatObserver
import app.home.support.SubscribeHiltFragment
import app.home.support.SubscribeStateObserver
import app.home.support.SubscriptionAdapter
import com.app.clivi.R
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.subscription.SubscriptionData
import com.jackandphantom.carouselrecyclerview.CarouselLayoutManager

class SubscribeFragment :
    SubscribeHiltFragment<FragmentSubscribeBinding>(),
    SubscriptionAdapter.OnSubscribeClickListener {

    /**
     * Sent as _id by purchaseSuccess, together with userId.
     */
    var planId = ""
    private var userId = ""
    private val supportViewModel: SupportViewModel by viewModels()
    lateinit var plansAdapter: SubscriptionAdapter

    /** A store purchase, verified by the billing screen, of the package chosen last (planId) subscribes to the user. */
    fun purchaseSuccess(purchase: Purchase) = supportViewModel.postPayment(SubscriptionData(_id = planId, userId = userId))

    companion object {

        const val DEFAULT_VALUE = 0

    }


    override fun observeViewModel() {
        // The first argument to ChatObserver is passed as 1, and the fragment is the lifecycle
        // owner.
        supportViewModel.subscriptionsResult.observe(this, ChatObserver(1, this))
        supportViewModel.postResult.observe(this, SubscribeStateObserver(this))
    }

    override fun setupViews() {
        arguments?.let {
            // A missing "user_id" argument leaves userId as "".
            userId = it.getString("user_id", "")
        }
        // Starts the indicator on position 0, matching the carousel's first item before any
        // selection callback fires.
        binding.indicator.selectPosition(0)
        // Only page 1 with a page size of 10 is requested here, so at most ten plans are asked
        // for.
        supportViewModel.fetchSubscriptionList(PaginationRequest(page = 1, pagesize = 10))
        // The adapter starts with an empty list; the fetched plans arrive later through the
        // observer registered in observeViewModel.
        plansAdapter = SubscriptionAdapter(ArrayList(), this)
        binding.crvSubscriptionPlans.setAdapter(plansAdapter)
        binding.crvSubscriptionPlans.run {
            // Flat items with alpha fading and an interval ratio of 0.7.
            set3DItem(false)
            setAlpha(true)
            setIntervalRatio(0.7f)
            setItemSelectListener(
                object : CarouselLayoutManager.OnSelected {
                    override fun onItemSelected(position: Int) {
                        // Keeps the indicator in step with whichever plan the carousel reports as
                        // selected.
                        binding.indicator.selectPosition(position)
                    }
                }
            )
        }


    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSubscribeBinding {
        return FragmentSubscribeBinding.inflate(inflater, container, false)
    }

    override fun initData() {}

    override fun onSubscribeClicked(subscription: SubscriptionData?) {
        // The ContextThemeWrapper applies R.style.AlertDialogCustom to the dialog.
        val alertDialog = AlertDialog.Builder(
            ContextThemeWrapper(
                requireActivity(), R.style.AlertDialogCustom
            )
        ).create()
        alertDialog.run {
            setTitle(getString(R.string.app_name))
            // A null subscription fills all three format arguments with null, which the format
            // renders as "null".
            setMessage(
                resources.getString(
                    R.string.msg_package_plan_benefit,
                    subscription?.packageTitle,
                    subscription?.price,
                    subscription?.durationMonth
                )
            )
            setButton(
                AlertDialog.BUTTON_NEGATIVE,
                getString(R.string.btn_cancel),
            ) { _, _ -> alertDialog.dismiss() }
            setButton(
                AlertDialog.BUTTON_POSITIVE,
                getString(R.string.lbl_purchase),
            ) { _, _ ->
                subscription?.userId = userId
                supportViewModel.postPayment(subscription)
                alertDialog.dismiss()
            }
            // Back presses and outside touches do not close the dialog; only the two buttons do.
            setCancelable(false)
            show()
        }
    }
}
