/*
 * Invoked as a suspend function, it requests the view model's current page. It updates hasMore
 * only on success, then publishes any result, so a failure leaves hasMore as it was.
 */
package app.notification

import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.home.notification.NotificationListViewModel
import kotlinx.coroutines.CoroutineScope
import network.ApiResult

/**
 * Fetches the view model's current page of notifications of the given type ("all" or "team") and
 * publishes the result; a full page means there may be more.
 */
class NotificationListFetchCoroutine(
    private val viewModel: NotificationListViewModel,
    private val type: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val request = PaginationRequest(notificationType = type, page = viewModel.page)
        val result = viewModel.api.getNotificationList(request)
        if (result is ApiResult.Success) {
            // With a page size of 20, a page of 20 items gives true and one of 12 gives false.
            viewModel.hasMore = (result.data.data?.size ?: 0) >= (request.pagesize ?: 0)
        }
        viewModel.notificationsResult.value = result
    }
}
