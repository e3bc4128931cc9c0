/*
 * When an emoji is picked, posts it as an emoji comment on the fragment's current feed item and
 * marks the fragment as sending.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.data.models.request.home.CommentRequest
import com.app.clivi.ui.dialog.EmojiBottomSheetDialog.EmojiSelectListener

class EmojiSelectedListener(private val fragment: FeedDetailsFragment) : EmojiSelectListener {
    override fun onEmojiSelected(emoji: String?) {
        // contentId is null when feedData is null.
        fragment.commentsViewModel.addComment(CommentRequest(contentId = fragment.feedData?.id, commentType = "emoji", type = "post",emojiId = emoji))
        fragment.isSending = true
    }
}
