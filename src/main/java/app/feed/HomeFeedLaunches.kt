/*
 * Each function picks the scope that bounds its job. The unread-count fetch lives as long as the
 * notification view model, and the link handling as long as the home screen's lifecycle.
 */
package app.feed

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.notification.UnreadCountCoroutine
import com.app.clivi.ui.home.HomeFragment
import kotlinx.coroutines.launch

/* The coroutines that the home feed's observer (Java) starts. */

/** Fetches the unread notification count, in the notification view model's scope. */
fun HomeFragment.launchUnreadCount() {
    val viewModel = notificationViewModel()
    viewModel.viewModelScope.launch(block = UnreadCountCoroutine(viewModel))
}

/** Opens the pending feed, post or team link, in the screen's scope. */
fun HomeFragment.launchFeedListObserve() {
    lifecycleScope.launch { feedListObserveCoroutine(this@launchFeedListObserve) }
}
