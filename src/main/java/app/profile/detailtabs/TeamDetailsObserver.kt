/*
 * Stores team details from the observed stream on the fragment and, when they include social
 * networks, replaces the adapter's contents with them. It also toggles between the list and the
 * empty-state text.
 */
package app.profile.detailtabs

import android.view.View
import androidx.lifecycle.Observer
import binding.FragmentNetworksBinding
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment

class TeamDetailsObserver<T>(
    private val fragment: NetworksFragment,
) : Observer<T> {
    override fun onChanged(value: T) {
        value?.apply {
            fragment.teamDetails = value as MyTeamDetailsData
            // When socialNetwork is null, the list contents and visibility stay unchanged; an
            // empty list hides the list and shows tvNoNetworks.
            value.socialNetwork?.run {
                fragment.networkAdapter?.clear()
                fragment.networkAdapter?.addAll(this)
                (fragment.binding as FragmentNetworksBinding).rvNetworkList.visibility =
                    if (isNotEmpty()) View.VISIBLE else View.GONE
                (fragment.binding as FragmentNetworksBinding).tvNoNetworks.visibility =
                    if (isEmpty()) View.VISIBLE else View.GONE
            }
        }

    }
}
