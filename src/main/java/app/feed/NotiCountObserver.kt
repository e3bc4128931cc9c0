/*
 * Casts each non-null observed value to Resource and passes it to MiscUtils.handleViewState with
 * no root view, a list holding only tvNotiCount, and a WalletBalanceHandler as the callback.
 */
package app.feed

import androidx.lifecycle.Observer
import app.belsavo.resource.Resource
import app.belsavo.viewstate.MiscUtils
import com.app.clivi.R
import com.app.clivi.ui.home.HomeActivity

class NotiCountObserver<T>(private val activity: HomeActivity) : Observer<T> {
    override fun onChanged(t:T) {
        // Handle response
        t?.let {
            MiscUtils.handleViewState(
                it as Resource<*>,
                null,
                listOf(R.id.tvNotiCount),
                WalletBalanceHandler(activity)
            )
        }
    }
}
