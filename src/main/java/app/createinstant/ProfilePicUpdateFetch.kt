package app.createinstant

import com.app.clivi.ui.home.createinstant.CreateInstantViewModel
import gz.u_2

private suspend fun fetchProfilePicUpdate(self: CreateInstantViewModel, photoPart: u_2.c_2)
{
	// Posts the upload response to uploadResult for its observers.
	self.uploadResult.j(self.apiService.uploadProfilePicture(photoPart))
}
