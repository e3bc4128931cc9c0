/*
 * Works as a suspending block that takes a scope. It awaits the unread count from the view model's
 * API and then publishes it to the view model's result holder.
 */
package app.notification

import com.app.clivi.ui.home.notification.NotificationListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the count of unread notifications into the view model, for the badge on the home
 * toolbar.
 */
class UnreadCountCoroutine(
    private val viewModel: NotificationListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Whatever getUnreadCount returns is stored as it is, with nothing unwrapped here, so
        // observers of unreadCountResult see the call's own result.
        viewModel.unreadCountResult.value = viewModel.api.getUnreadCount()
    }
}
