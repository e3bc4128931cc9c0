/*
 * Passes each purchase result to handleViewState, anchored on the offer list, with a new
 * PlanPurchaseHandler for this fragment as the success callback.
 */
package app.ralnoza

import androidx.lifecycle.Observer
import app.belsavo.viewstate.handleViewState
import binding.FragmentTrendingPlanListBinding
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.ggcoin.TrendingPlanListFragment
import network.ApiResult

/** Shows the purchase of a trending plan on its screen; PlanPurchaseHandler takes the answer. */
class TrendingPlanObserver<T>(private val fragment: TrendingPlanListFragment) : Observer<T> {
    override fun onChanged(value: T) {
        // The cast is unchecked: only the ApiResult class is checked at run time, not the type it
        // contains.
        @Suppress("UNCHECKED_CAST")
        (value as ApiResult<BaseResponse<*>>?).handleViewState(
            (fragment.binding as FragmentTrendingPlanListBinding).rvOfferPlanList,
            onSuccess = PlanPurchaseHandler(fragment)
        )
    }
}
