/*
 * Routes each non-null result from the observed stream into MiscUtils.handleViewState on the
 * networks root view, with NetworksResponseHandler as the success handler.
 */
package app.profile.detailtabs

import androidx.lifecycle.Observer
import binding.FragmentNetworksBinding
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import network.ApiResult
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment

class NetworksDataObserver<T>(
    private val fragment: NetworksFragment,
) : Observer<T> {
    override fun onChanged(result: T) {
        result?.run {
            MiscUtils.handleViewState(
                this as ApiResult<*>,
                root = (fragment.binding as FragmentNetworksBinding).rootNetworks,
                success = NetworksResponseHandler(fragment),
                hideOnLoadingIds = listOf(R.id.tvNoNetworks, R.id.ivEditNetwork),
            )
        }
    }
}
