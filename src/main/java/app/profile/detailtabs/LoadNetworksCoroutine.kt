/*
 * Asks the profile view model for a user's details; load itself is an ordinary call, not a
 * suspending one.
 */
package app.profile.detailtabs

import com.app.clivi.data.models.request.home.UserInfoRequest
import com.app.clivi.ui.profile.profiledetailtabs.NetworksFragment

class LoadNetworksCoroutine(
    private val fragment: NetworksFragment,
    private val userId: String,
) {
    fun load() {
        fragment.profileViewModel.getUserDetail(UserInfoRequest(userId))
    }
}
