/*
 * Creates a post folder through the API and posts the raw result to folderActionData for
 * observers.
 */
package app.ui.inject

import com.app.clivi.data.models.request.home.CreateFolderRequest
import com.app.clivi.ui.profile.ProfileViewModel

// Suspend: call inside coroutine
suspend fun ProfileViewModel.createPostFolder(request: CreateFolderRequest) {
    folderActionData.postValue(api.createPostFolder(request))
}
