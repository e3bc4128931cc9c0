/*
 * Click handler whose effect is chosen by a kind number. Only kind 4 acts: it opens the tapped
 * post through the row's listener.
 */
package app.dialog

import android.view.View
import app.feed2.PostViewHolder
import com.app.clivi.data.models.response.home.FeedListData

/**
 * A tap on a feed row's link to the rest of a post; kind tells the row: 4 is a thread post's "show
 * this thread", which opens the thread through the row's listener.
 */
class ShareClickListener(
    private val kind: Int,
    private val owner: Any?,
    private val data: Any?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 4) {
            // Data that isn't a feed post is ignored. The owner is cast unchecked to the post view
            // holder, so any other owner throws.
            val post = data as? FeedListData ?: return
            (owner as PostViewHolder).listener?.onFeedItemAction(post)
        }
    }
}
