/*
 * A suspend function object for a coroutine launcher. Invoking it only calls the API's
 * clearAllNotifications; it ignores the scope and does not read the reply.
 */
package app.notification

import com.app.clivi.ui.home.notification.NotificationListViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Clears all of the user's notifications on the server; the screen empties its lists itself.
 */
class ClearAllNotificationsCoroutine(
    private val viewModel: NotificationListViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.api.clearAllNotifications()
    }
}
