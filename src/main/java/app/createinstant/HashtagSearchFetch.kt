/*
 * Calls the view model's api.searchHashtag with one pagination request and stores whatever comes
 * back in hashtagsResult.
 */
package app.createinstant

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.createinstant.CreateInstantViewModel

private suspend fun fetchHashtagSearch(self: CreateInstantViewModel, paginationRequest: PaginationRequest)
{
	self.hashtagsResult.setValue(self.api.searchHashtag(paginationRequest))
}
