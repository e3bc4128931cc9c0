/*
 * Observes a referral code result and passes each non-null value, cast to ApiResult, to
 * MiscUtils.handleViewState with a ReferralCodeCallback bound to the fragment.
 */
package referral

import androidx.lifecycle.Observer
import com.app.clivi.ui.profile.settings.shareandearn.ShareAndEarnFragment
import network.ApiResult
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState

class ReferralObserver<T>(private val fragment: ShareAndEarnFragment):
    Observer<T?> {
    override fun onChanged(item: T?) {
        item?.let {
            // A new callback is built for each emission, and a value that is not an ApiResult
            // throws a cast exception.
            MiscUtils.handleViewState(item as ApiResult<*>?, callback = ReferralCodeCallback(fragment))
        }
    }
}
