/*
 * Sends the subscribe-package request through the view model's API and stores the returned result
 * in postResult.
 */
package app.home.support

import com.app.clivi.data.models.request.home.SubscribePackageRequest
import com.app.clivi.ui.home.support.SupportViewModel

suspend fun SupportViewModel.subscribePackage(params: SubscribePackageRequest) {
    postResult.setValue(api.subscribePackage(params))
}
