/*
 * Sends a post's promotion through the profile view model's API and reports it on
 * followActionData.
 */
package app.dialog

import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.home.PromotePostRequest
import com.app.clivi.ui.profile.ProfileViewModel
import kotlinx.coroutines.launch
import network.ApiResult

/** Promotes a post for the chosen coins and minutes; the result comes as a follow action. */
fun ProfileViewModel.promotePost(request: PromotePostRequest) {
    // Loading is set first, so observers see the promotion as pending until the API result
    // replaces it.
    followActionData.value = ApiResult.Loading()
    // Runs in viewModelScope, so the call is cancelled if the view model is cleared first.
    viewModelScope.launch { followActionData.value = api.promotePost(request) }
}
