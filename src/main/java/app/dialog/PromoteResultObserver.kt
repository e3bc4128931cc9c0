/*
 * LiveData observer for the promote sheet that skips null values and passes each ApiResult to
 * MiscUtils.handleViewState with the binding's state layout. PromoteResponseHandler dismisses on
 * status 1, otherwise it shows the response message.
 */
package app.dialog

import androidx.lifecycle.Observer
import app.binding.PromoteBinding
import network.ApiResult
import app.belsavo.viewstate.MiscUtils

class PromoteResultObserver<T>(private val promoteBottomSheet: PromoteBottomSheet) : Observer<T> {
    override fun onChanged(value: T) {
        if (value != null) {
            val result = value as ApiResult<*>
            MiscUtils.handleViewState(
                result,
                (promoteBottomSheet.binding as PromoteBinding).stateLayout,
                listOf(),
                PromoteResponseHandler(promoteBottomSheet)
            )
        }
    }
}
