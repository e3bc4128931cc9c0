/*
 * Pages through a list of people for a given id and type, and keeps page and hasMore between
 * calls. Each accepted call marks peopleListState through loading and updates page. It then hands
 * this view model, the id and the type to PeopleListCoroutine, run inside viewModelScope.
 */
package com.app.clivi.ui.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.live.SingleLiveEvent
import general.PeopleListCoroutine
import app.network.RemoteDataSource as GeneralRemoteSource
import state.loading
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PeopleListData
import kotlinx.coroutines.launch
import network.ApiResult

class PeopleListViewModel(
    val apiService: GeneralRemoteSource
) : ViewModel() {
    val peopleListState = SingleLiveEvent<ApiResult<BaseResponse<List<PeopleListData?>?>>>()

    var hasMore = false
    var page = 1
    fun loadPeople(id: String, type: String, loadMore: Boolean = false) {
        // hasMore starts false, so load-more calls are ignored until it is set.
        if (loadMore && !hasMore) return
        loading(false, false, peopleListState)
        // page is not passed on directly; PeopleListCoroutine receives the whole view model
        // instead. Example: page 2 with loadMore gives 3.
        page = if (loadMore) page + 1 else 1
        viewModelScope.launch {
            PeopleListCoroutine(this@PeopleListViewModel, id, type).run()
        }
    }

}
