/*
 * Passes each non-null value from the observed stream to MiscUtils.handleViewState with the
 * edit-networks root view, and builds a new EditNetworksResponseHandler for every change.
 */
package app.profile.detailtabs

import androidx.lifecycle.Observer
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import network.ApiResult
import com.app.clivi.ui.profile.profiledetailtabs.EditNetworksFragment

class EditNetworksObserver<T>(
    private val fragment: EditNetworksFragment,
) : Observer<T> {
    override fun onChanged(result: T) {
        // Null values are ignored, and a non-null value that is not an ApiResult throws
        // ClassCastException at the cast.
        result?.run {
            MiscUtils.handleViewState(
                this as ApiResult<*>,
                root = fragment.binding.rootEditNetwork,
                success = EditNetworksResponseHandler(fragment),
            )
        }
    }
}
