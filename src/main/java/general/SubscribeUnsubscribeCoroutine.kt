/*
 * Sends a follow or unfollow request through subscribeUser and publishes the reply on the view
 * model's blockState live data.
 */
package general

import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.ui.general.GeneralViewModel

class SubscribeUnsubscribeCoroutine(
    private val viewModel: GeneralViewModel,
    private val request: FollowUnFollowRequest
) {
    suspend fun run() {
        val liveData = viewModel.blockState
        liveData.value = viewModel.apiService.subscribeUser(request)
    }
}
