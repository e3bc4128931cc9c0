/*
 * After an upload returns status 1, stores the returned file name as the fragment's draft text. It
 * then posts a voice comment carrying that text under the current reply parent.
 */
package app.feed.detail

import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.home.feeddetail.FeedDetailsFragment

class UploadResponseHandler(private val fragment: FeedDetailsFragment) : (BaseResponse<*>?) -> Unit {
    override fun invoke(response: BaseResponse<*>?) {
        // Any other status, or a null response, is ignored without feedback.
        if (response != null && response.status == 1) {
            val uploadedResponse = response.data as UploadFileResponse?
            fragment.draftText = uploadedResponse?.fileName!!
            // draftText is assigned first because this request reads it back as voiceComment.
            fragment.commentsViewModel.addComment(
                CommentRequest(
                    contentId = fragment.feedId,
                    parentCommentId = fragment.replyingToCommentId,
                    commentType = "voice",
                    type = fragment.feedType,
                    voiceComment = fragment.draftText
                )
            )
        }
    }
}
