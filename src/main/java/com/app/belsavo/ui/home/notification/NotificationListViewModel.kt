/*
 * Keeps the page counter and more-pages flag for a notification list, emits Loading before each
 * fetch and runs the fetch coroutine with itself as input, while marking a notification read is a
 * separate call whose result is not kept.
 */
package com.app.clivi.ui.home.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.NotificationListData
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import app.notification.NotificationListFetchCoroutine
import app.remote.home.ApiService
import network.ApiResult

class NotificationListViewModel @Inject constructor(
    val api: ApiService,
) : ViewModel() {

    val notificationsResult = SingleLiveEvent<ApiResult<BaseResponse<List<NotificationListData>>>>()
    var page = 1
    val unreadCountResult = SingleLiveEvent<ApiResult<BaseResponse<Int>>>()
    var hasMore = false

    fun loadNotifications(type: String, isPagination: Boolean = false, isRefreshing: Boolean = false) {
        // hasMore starts false, so paging calls return early until it becomes true; paging from
        // page 3 goes to 4, and any non-paging call resets to 1.
        if (isPagination && !hasMore) {
            return
        }
        if (isPagination) page++ else page = 1
        notificationsResult.value = ApiResult.Loading(isRefresh = isRefreshing)
        viewModelScope.launch(block = NotificationListFetchCoroutine(this, type))
    }

    fun markAsRead(id: String) {
        viewModelScope.launch {
            api.markNotificationRead(NotificationListData(
                notificationId = id
            ))
        }
    }


}
