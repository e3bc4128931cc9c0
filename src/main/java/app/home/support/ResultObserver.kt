/*
 * Observes API results for the premium support screen. Each non-null value is cast to ApiResult
 * and drives the fragment's apiViewState, with PremiumPaymentResultHandler run on completion. Null
 * values are skipped, and any non-ApiResult value would throw ClassCastException.
 */
package app.home.support

import androidx.lifecycle.Observer
import com.app.clivi.ui.home.support.PremiumSupportFragment
import network.ApiResult

class ResultObserver<T>(val fragment: PremiumSupportFragment) : Observer<T> {
    override fun onChanged(it: T) {
        if (it != null) {
            (it as ApiResult<*>).handle(
                fragment.binding.apiViewState,
                onComplete = PremiumPaymentResultHandler(fragment)
            )
        }
    }

}
