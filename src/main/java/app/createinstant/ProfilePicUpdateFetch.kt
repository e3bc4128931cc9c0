/*
 * Uploads one multipart photo part through api.updateProfilePic and stores the response in
 * uploadResult.
 */
package app.createinstant

import com.app.clivi.ui.home.createinstant.CreateInstantViewModel
import okhttp3.MultipartBody

private suspend fun fetchProfilePicUpdate(self: CreateInstantViewModel, photoPart: MultipartBody.Part)
{
	self.uploadResult.setValue(self.api.updateProfilePic(photoPart))
}
