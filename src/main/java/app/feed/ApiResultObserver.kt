/*
 * Observes an upload result. When the response status is 1, it stores the uploaded file name on
 * the fragment and adds a voice comment with that file to the current post. Each non-null state is
 * cast, unchecked, to an ApiResult of BaseResponse and handled against the fragment's root view.
 */
package app.feed

import androidx.lifecycle.Observer
import app.viewstate.handleViewState
import network.ApiResult
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse

@Suppress("UNCHECKED_CAST")
internal class ApiResultObserver<T>(fragment: BaseFeedFragment<*>) : Observer<T> {
    private val fragment = fragment
    override fun onChanged(apiState: T) {
        apiState?.let {
            it as ApiResult<BaseResponse<*>>
            handleViewState(
                it,
                fragment.getRootView(),
                action = { response: BaseResponse<*>? ->
                    if (response != null && response.status == 1) {
                        // The !! throws when data is null or holds no file name.
                        fragment.selectedFilePath = (response.data as UploadFileResponse?)?.fileName!!
                        fragment.commentsViewModel
                            .addComment(CommentRequest(fragment.currentPostId,null,false,null,"voice","post",fragment.selectedFilePath,null))
                    }
                }
            )
        }
    }
}
