/*
 * Requests the current page with a page size of 10 and publishes any non-success result unchanged.
 * On success it appends the items to feedList, sets hasMore, and saves any media path. It
 * publishes the page triple before the result.
 */
package app.feed

import app.belsavo.session.NavConstants
import network.ApiResult
import com.app.clivi.data.models.request.PaginationRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.home.HomeViewModel

/**
 * Loads the next feed page, stores the items and publishes the page and the result.
 */
suspend fun feedsListCoroutine(viewModel: HomeViewModel) {

        val request = PaginationRequest(page = viewModel.page, pagesize = 10)
        val response = viewModel.api.getFeedList(request)
        if (response !is ApiResult.Success) {
            viewModel.feedListResult.value = response
            return
        }

        val data = (response as? ApiResult.Success)?.data as BaseResponse?

        data?.data?.let { viewModel.feedList.addAll(it) }

        // For example, 30 items held with a total of 30 sets hasMore to false, while 20 of 30
        // leaves it true. A null total throws.
        if (viewModel.feedList.size >= data?.total!!) {
            viewModel.hasMore = false
        } else {
            viewModel.hasMore = true
        }
        data?.mediaPath?.let {
            NavConstants.lastMessage = it
            viewModel.pref.setMediaPath(it)
        }
        // Throws if data, page or total is missing.
        viewModel.feedPages.value = Triple(data?.data!!,data?.page!!,data?.total!!)

        viewModel.feedListResult.value = response

    }
