/*
 * Applies the outcome of a follow request to the people list: on success it looks up the adapter
 * row at the fragment's selectedPosition and, if one exists, marks it as followed and redraws only
 * that row.
 */
package app.onboarding

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.typed.handleViewState
import network.ApiResult
import com.app.clivi.data.models.response.BaseResponse

class PeopleListResultObserver(private val fragment: PeopleFollowListFragment) :
    Observer<ApiResult<BaseResponse<*>>> {
    override fun onChanged(it: ApiResult<BaseResponse<*>>) {
        it?.let {
            MiscUtils.handleViewState(it,
                fragment.binding.rootLayout,
                success = { response ->

                    val data = fragment.adapter?.items?.getOrNull(fragment.selectedPosition)
                    if (data != null) {
                        // getOrNull yields null for NO_POSITION (-1) or an index past the current
                        // rows, so nothing changes after a refilter.
                        data.following = true
                        fragment.adapter?.notifyItemChanged(fragment.selectedPosition)
                    }
                })
        }
    }
}
