/*
 * Turns a user-detail reply into the networks list. It first clears the adapter, then either shows
 * the empty-state text or fills the adapter and rebuilds fragment.socialNetworks. Because the
 * copies are new SocialNetwork objects built from _id, link and platform, the fragment's list does
 * not share objects with the adapter.
 */
package app.profile.detailtabs

import android.view.View
import binding.FragmentNetworksBinding
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UserResponse
import com.app.clivi.data.models.response.profile.SocialNetwork
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment

class NetworksResponseHandler(
    private val fragment: NetworksFragment,
) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        val adapter = fragment.networkAdapter
        adapter?.clear()
        // response.data must be a UserResponse or null; any other type throws ClassCastException
        // here.
        val data = response?.data as UserResponse?

        if (data?.socialNetwork.isNullOrEmpty()) {
            fragment.socialNetworks.clear()
            (fragment.binding as FragmentNetworksBinding).rvNetworkList.visibility = View.GONE
            (fragment.binding as FragmentNetworksBinding).tvNoNetworks.visibility = View.VISIBLE

        } else {
            (fragment.binding as FragmentNetworksBinding).rvNetworkList.visibility = View.VISIBLE
            (fragment.binding as FragmentNetworksBinding).tvNoNetworks.visibility = View.GONE
            // The cast needs socialNetwork to be an ArrayList at runtime; the adapter then drops
            // any null entries.
            adapter?.addAll(data?.socialNetwork as ArrayList<SocialNetwork>)

            // The fragment list is cleared before copying, so a repeated reply replaces it instead
            // of appending duplicates.
            data?.socialNetwork?.run {
                fragment.socialNetworks.clear()
                for (i in 0 until size)
                    fragment.socialNetworks.add(
                        SocialNetwork(
                            this[i]._id,
                            this[i].link,
                            this[i].platform
                        )
                    )
            }
            adapter?.notifyDataSetChanged()
        }
    }
}
