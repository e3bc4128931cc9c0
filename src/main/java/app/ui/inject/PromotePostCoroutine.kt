/*
 * Promotes a post through the API and posts the raw result to followActionData for observers.
 */
package app.ui.inject

import com.app.clivi.data.models.request.home.PromotePostRequest
import com.app.clivi.ui.profile.ProfileViewModel

// Suspend: call inside coroutine
suspend fun ProfileViewModel.promotePost(request: PromotePostRequest) {
    followActionData.postValue(api.promotePost(request))
}
