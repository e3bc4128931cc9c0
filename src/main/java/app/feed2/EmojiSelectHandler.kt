/*
 * Sends the chosen emoji as an emoji comment on the bound post through the owning feed holder's
 * listener. When that holder shows comments, it also bumps the post's comment count in place and
 * refreshes the "see all comments" label.
 */
package app.feed2

import android.view.View
import com.app.clivi.R
import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.data.models.response.home.FeedListData
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog

class EmojiSelectHandler(
    val post: FeedListData,
    val owner: FeedViewHolder2
) : EmojiBottomSheetDialog.EmojiSelectListener {

    override fun onEmojiSelected(emoji: String?) {
        val listener = owner.listener
        if (listener != null) {
            listener.onCommentAction(
                CommentRequest(
                    post.id,
                    null,
                    false,
                    null,
                    "emoji",
                    "post",
                    null,
                    emoji
                ), true, post.userId?._id.toString()
            )
        }
        val holder = owner
        // The count changes only while comments are shown, and it changes even when no listener
        // took the request. For example, a count of 4 becomes 5 and the label is formatted with 5.
        // The `!!` requires `commentCount` to be set before an emoji is chosen.
        if (holder.showComments) {
            val binding = holder.binding
            val view = binding?.remainingCommentsText
            if (view != null) {
                view.visibility = View.VISIBLE
            }
            post.commentCount = post.commentCount!! + 1
            val currentHolder = holder
            val currentBinding = currentHolder.binding
            val countView = currentBinding?.remainingCommentsText
            if (countView != null) {
                countView.text = currentHolder.activity.getString(R.string.lbl_see_all_comments, post.commentCount)
            }
        }
    }

}
