/*
 * Fetches subscription packages for the given request and posts the API result to
 * subscriptionsResult; its success block is empty.
 */
package app.home.support

import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.support.SupportViewModel

suspend fun SupportViewModel.getSubscriptionList(request: PaginationRequest) {
    subscriptionsResult.setValue(
        api.getSubscriptionPackages(request).whenSuccess {
        }
    )
}
