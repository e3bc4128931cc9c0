/*
 * Loads the "all" notifications through NotificationListViewModel in initView. Each result of
 * notificationsResult goes through MiscUtils.handleViewState, whose block rebuilds the list. Row
 * taps come back from NotificationListAdapter as NotificationActionListener calls, which mark the
 * item read and, if it names content, navigate to the feed details.
 */
package app.notification

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MiscUtils
import app.binding.ApiViewStatePairBinding
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.NotificationListData
import com.app.clivi.ui.home.notification.NotificationListViewModel

/**
 * The "All" tab of the notifications screen: every notification of the user, newest first; a tap
 * marks it read and opens the post it is about.
 */
class AllNotificationListFragment : AllNotificationListBase(), NotificationListAdapter.NotificationActionListener {

    /**
     * Created through the Hilt factory that AllNotificationListBase supplies, and scoped to this
     * fragment.
     */
    private val notificationViewModel: NotificationListViewModel by viewModels()

    /**
     * The inflated root is the ApiViewStateConstraintLayout itself, so the same view is passed as
     * both of the binding's views.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ApiViewStatePairBinding =
        (inflater.inflate(R.layout.fragment_all_notification_list, container, false) as ApiViewStateConstraintLayout)
            .let { ApiViewStatePairBinding(it, it) }

    override fun initView() {
        with(binding.stateLayout) {
            setupRecyclerView {
                layoutManager = LinearLayoutManager(requireContext())
                // The all tab passes an empty notificationCount.
                adapter = NotificationListAdapter(requireActivity(), this@AllNotificationListFragment, "")
            }
            // Retry, swipe refresh and the first load below all ask for type "all", each with its
            // own flags.
            setRetryListener(false) {
                notificationViewModel.loadNotifications("all", true)
            }
            setOnSwipeRefreshLayout {
                notificationViewModel.loadNotifications("all", false, true)
            }
        }
        notificationViewModel.loadNotifications("all")
    }

    override fun observeViewModels() {
        notificationViewModel.notificationsResult.observe(this) { result ->
            MiscUtils.handleViewState(result, binding.stateLayout) {
                @Suppress("UNCHECKED_CAST")
                val list = (it as BaseResponse<List<NotificationListData>>?)?.data.orEmpty()
                val adapter = binding.stateLayout.recyclerView?.adapter as NotificationListAdapter
                // Each result replaces the whole list rather than appending to it.
                adapter.clearItems()
                adapter.addItems(list)
                // When no rows remain after adding, the empty-state message is shown.
                if (adapter.itemCount == 0) {
                    binding.stateLayout.showEmptyState(message = getString(R.string.msg_no_notifications))
                }
            }
        }
    }

    override fun onNotificationClick(item: NotificationListData) {
        // A null isRead counts as unread, so those items are marked too.
        if (item.isRead != true) {
            item.notificationId?.let { notificationViewModel.markAsRead(it) }
        }
        // Without a contentId the tap only marks the item read.
        item.contentId?.let { contentId ->
            AppNavigator.navigate(this, R.id.action_home_to_feedDetails) {
                putString("content", contentId)
                putString("type", item.contentType)
            }
        }
    }

    override fun onInviteAction(action: String, notificationId: String, isFromList: Boolean) {
        // action and isFromList are ignored; the invite is only marked read.
        notificationViewModel.markAsRead(notificationId)
    }
}
