/*
 * Observes subscription-list results and passes each non-null one, cast to ApiResult, to
 * handleViewState along with the list root layout and a SubscribeResultHandler for the fragment;
 * null values are ignored.
 */
package app.home.support

import androidx.lifecycle.Observer
import network.ApiResult
import com.app.clivi.ui.home.support.SubscribeFragment

class SubscribeStateObserver<T>(private val fragment: SubscribeFragment) : Observer<T> {

    override fun onChanged(result: T) {
        result?.let { data ->
            handleViewState(
                result = data as ApiResult<*>,
                itemsLayout = fragment.binding.rootSubscriptionList,
                onSuccessUnit = null,
                callback = SubscribeResultHandler(fragment)
            )
        }
    }
}
