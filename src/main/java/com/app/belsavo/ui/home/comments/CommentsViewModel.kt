/*
 * Runs comment requests against ApiService in viewModelScope coroutines and publishes each result
 * into a SingleLiveEvent that screens observe. The page counter persists between calls, so
 * loadComments decides which page the next request fetches. The trailing getters and functions
 * forward to the same events and methods, so both names reach one shared state.
 */
package com.app.clivi.ui.home.comments

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.request.home.SuperCommentRequest
import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.CommentResponse
import kotlinx.coroutines.launch
import app.live.SingleLiveEvent
import network.ApiResult
import app.remote.home.ApiService

class CommentsViewModel(private val api: ApiService): ViewModel() {

    private var page = 1
    /**
     * Guards load-more requests: while false, loadComments with loadMore set returns without doing
     * anything.
     */
    var hasMore = false

    val comments =  SingleLiveEvent<ApiResult<BaseResponse<List<CommentResponse>>>>()

    val addCommentResult =  SingleLiveEvent<ApiResult<BaseResponse<CommentResponse>>>()

    fun addComment(request: CommentRequest){
        viewModelScope.launch{
            addCommentResult.setValue(api.addComment(request))
        }
    }

    fun likeComment(request: LikeRequest){
        viewModelScope.launch{
            api.shareContent(request)
        }
    }

    val markSuperCommentResult =  SingleLiveEvent<ApiResult<BaseResponse<Any>>>()

    fun markSuperComment(request: SuperCommentRequest){
        viewModelScope.launch{
            markSuperCommentResult.setValue(api.sendSuperCommentImpact(request))
        }
    }

    // Starts again at the first page, or moves on to the next page when loadMore is set and more pages exist
    fun loadComments(id: String, showLoading: Boolean = false, loadMore: Boolean = false){
        if(loadMore && !hasMore) return
        // Set synchronously before the request starts, so observers see a loading state carrying
        // isLoadMore before any result arrives.
        if (showLoading) comments.value = ApiResult.Loading(isLoadMore = loadMore, isRefresh = false)
        // With page at 3, a load-more call requests page 4; any other call resets page to 1.
        if(loadMore) ++page else page = 1
        viewModelScope.launch {
            // Each result replaces the previous value, so the event holds only the latest page,
            // not a merged list.
            comments.setValue(api.getComments(id, page))
        }
    }

    /* The screens' names for the same calls and results. */

    val commentsListState get() = comments
    /**
     * Both this and commentAddState return addCommentResult, so observers of either name see the
     * same post results.
     */
    val commentPostState get() = addCommentResult
    val commentAddState get() = addCommentResult
    val superCommentState get() = markSuperCommentResult

    fun getComments(id: String) = loadComments(id)

    fun postComment(request: CommentRequest) = addComment(request)

    /** Makes a comment a super comment (paid with coins, an ad or a voice comment). */
    fun addSuperComment(request: SuperCommentRequest) = markSuperComment(request)

    fun sendSuperComment(request: SuperCommentRequest) = markSuperComment(request)
}
