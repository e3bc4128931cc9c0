/*
 * Fetches the current page filtered by searchText inside viewModelScope, then assigns whatever
 * whenSuccess returns to myTeamsLiveData.
 */
package app.ui.myteams

import androidx.lifecycle.viewModelScope
import paging.ResponsePageInfo
import pagination.PaginationHelper
import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.teams.myteams.MyTeamListViewModel
import kotlinx.coroutines.launch

fun MyTeamListViewModel.getMyTeamList(searchText: String) {
    viewModelScope.launch {
        myTeamsLiveData.value = api.getMyTeamList(
            PaginationRequest(searchText = searchText, page = page)
        )
            .whenSuccess {
                // More pages remain only while the helper's page index stays below the response's
                // total page count.
                canLoadMore = PaginationHelper.pageIndex(it, page) < ResponsePageInfo.totalPages(it)
            }
    }
}
