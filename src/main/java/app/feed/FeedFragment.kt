package app.feed

import com.app.clivi.data.models.response.BaseResponse
import app.belsavo.viewstate.MiscUtils
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import network.ApiResult

/** A feed screen, as the feed's answer handlers name it (any BaseFeedFragment). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FeedFragment<B> = BaseFeedFragment<*>

/** The state of a call, whose success hands its response to a handler of the feed's responses. */
fun MiscUtils.handleViewState(
    result: ApiResult<*>,
    layout: ApiViewStateConstraintLayout?,
    skipIds: List<Int>,
    onSuccess: (BaseResponse<*>?) -> Unit
) = handleViewState(result, layout, skipIds) { data: Any? -> onSuccess(data as BaseResponse<*>?) }
