package app.ui.injection

import app.live.SingleLiveEvent
import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.ui.game.HashtagInstantListViewModel
import dw.p
import g0.b_2
import network.ApiResult
import paging.ResponsePageInfo
import pagination.PaginationHelper
import vv.d_2
import vy.d0_2
import wv.a_2
import xv.e_2
import xv.i_2

/**
 * Coroutine body of getInstants: loads the hashtag instants, updates the paging state
 * and publishes the result to the view model's live data.
 */
@e_2(c = "com.app.belsavo.ui.game.HashtagInstantListViewModel\$getInstants\$1", f = "HashtagInstantListViewModel.kt", l = [38], m = "invokeSuspend")
class GetInstantsContinuation(
    val viewModel: HashtagInstantListViewModel,
    val request: HashtagInstantListRequest,
    completion: d_2<Any?>?
) : i_2(2, completion), p<d0_2, d_2<Unit>, Any?> {

    /**
     * State-machine position: 0 before the detail request is issued, 1 once it has been issued and
     * the call resumes with its result.
     */
    var label: Int = 0
    lateinit var resultLiveData: SingleLiveEvent<ApiResult<Any?>>

    override fun invoke(p1: d0_2, p2: d_2<Unit>): Any? {
        return (k(p1, p2) as GetInstantsContinuation).m(Unit)
    }

    override fun k(value: Any?, completion: d_2<*>): d_2<Unit> {
        // Each invoke runs on a fresh instance with label 0, so this instance's saved state is
        // never shared.
        val instance = GetInstantsContinuation(viewModel, request, completion as d_2<Any?>)
        @Suppress("UNCHECKED_CAST")
        return instance as d_2<Unit>
    }

    override fun m(result: Any?): Any? {
        val coroutineSuspended = a_2.COROUTINE_SUSPENDED
        val liveData: SingleLiveEvent<ApiResult<Any?>>
        val input = result

        when (label) {
            0 -> {
                b_2.F(input)
                liveData = viewModel.feedLiveData
                // Stored in a field because the local is lost if the request suspends; state 1
                // reads it back from here.
                resultLiveData = liveData
                // Set before the call so a suspended request resumes into state 1 rather than
                // reissuing the request.
                label = 1
                val response = viewModel.api.getHashtagDetail(request, this)
                // A suspended call returns the marker now and delivers the real result later
                // through m in state 1.
                if (response === coroutineSuspended) {
                    return coroutineSuspended
                }
                return handleInputAfterDetail(response, liveData)
            }
            1 -> {
                liveData = resultLiveData
                b_2.F(input)
                return handleInputAfterDetail(input, liveData)
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }

    private fun handleInputAfterDetail(input: Any?, liveData: SingleLiveEvent<ApiResult<Any?>>): Unit {
        val result: ApiResult<*> = input as ApiResult<*>
        if (result is ApiResult.Success<*>) {
            val resultData: Any? = result.data
            if (resultData is BaseResponse<*>) {
                val status: Int? = resultData.status
                // Paging state changes only for a successful response with status 1; any other
                // result is still posted below.
                if (status != null && status == 1) {
                    val feedData: BaseResponse<*> = resultData
                    val currentPage: Int = PaginationHelper.getCurrentPage(feedData, viewModel.page)
                    val pageCount: Int = ResponsePageInfo.getPageCount(feedData)
                    // More pages remain only while the current page is below the page count
                    if (currentPage >= pageCount) {
                        viewModel.hasNextPage = false
                    } else {
                        viewModel.hasNextPage = true
                    }
                }
            }
        }
        // Posted on every path, including failures and non-1 status, so observers always receive
        // the outcome.
        liveData.j(result)
    }
}
