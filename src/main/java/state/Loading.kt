package state

import androidx.lifecycle.MutableLiveData
import network.ApiResult

/**
 * Puts a list's LiveData into the loading state before its request starts; the two flags tell the
 * screen whether a further page or a pull-to-refresh is loading.
 */
@Suppress("UNCHECKED_CAST")
fun loading(isLoadMore: Boolean, isRefresh: Boolean, liveData: MutableLiveData<*>) {
    (liveData as MutableLiveData<Any?>).value = ApiResult.Loading(isLoadMore, isRefresh)
}
