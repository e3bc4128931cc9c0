/*
 * Loads one page of a team's win trophies into the view model's state.
 */
package app.trophies

import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel

import pagination.PaginationHelper
import paging.ResponsePageInfo

suspend fun TrophiesViewModel.getTrophies(teamId: String) {
    stateLiveData.value =
        api.getWinTrophies(
            PaginationRequest(teamId = teamId, page = page)
        ).whenSuccess {
            // canLoadMore turns false once the loaded count for this page reaches or passes the
            // response's total count.
            canLoadMore = PaginationHelper.loadedCount(it, page) < ResponsePageInfo.totalCount(it)
        }
}
