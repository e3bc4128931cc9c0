/*
 * Forwards each non-null emission, cast to ApiResult, to handleViewState with the fragment's
 * content layout and a ResponseMessageHandler. A non-ApiResult value or a non-EmptyStateBinding
 * binding throws.
 */
package app.explore

import androidx.lifecycle.Observer
import app.binding.EmptyStateBinding
import network.ApiResult
import app.belsavo.viewstate.MiscUtils.handleViewState
import com.app.clivi.ui.explore.AllHashtagFragment

class HashtagObserver<T>(val fragment: AllHashtagFragment) : Observer<T> {

    override fun onChanged(result: T) {
        result?.also {
            fragment.let {
                handleViewState(
                    result as ApiResult<*>,
                    (fragment.binding as EmptyStateBinding).contentLayout,
                    onSuccess = ResponseMessageHandler(it)
                )
            }
        }
    }
}
