/*
 * Forwards a tap on a feed row to that row's listener: type 1 sends the post's game id as a
 * hashtag action, and type 2 sends the author's id as a link action. Other types do nothing.
 */
package app.feed

import android.view.View
import com.app.clivi.data.models.response.home.FeedListData
import app.feed2.FeedItemHolder
import app.feed2.FeedViewHolder2

/**
 * type picks how target and payload are cast. A mismatched pair throws ClassCastException when
 * clicked.
 */
class FeedClickListener(private val type: Int,
                        private val target : Any,
                        private val payload: Any) : View.OnClickListener {
    override fun onClick(view: View) {
        when(type) {
            1 -> {
                // When the listener is null the safe call skips the whole call, including the !!,
                // so a missing id throws only when a listener is set.
                val context = target as FeedViewHolder2
                val data = payload as FeedListData
                // Throws if the item has no game id.
                context.listener?.onHashtagAction(data.gameId?.id!!)
            }

            // The payload may be null, but the !! still throws when it or its user id is missing.
            2 -> {
                val context = target as FeedItemHolder
                val data = payload as FeedListData?
                context.listener?.onLinkAction(data?.userId?.get_id()!!)
            }
        }
    }
}
