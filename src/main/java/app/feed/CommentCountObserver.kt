/*
 * Applies a comment-count update, emitted as a Pair of feed id and count, to the matching feed
 * item and redraws only that adapter row; null or unmatched emissions change nothing.
 */
package app.feed

import androidx.lifecycle.Observer

class CommentCountObserver<T>(private val fragment : BaseFeedFragment<*>)
    : Observer<T> {
    override fun onChanged(data: T) {
        if (data != null) {
            val liveData = data as Pair<*, *>
            fragment.feedItems.find {
                    feed ->  feed.getId() == liveData.first
            }?.let {
                it.setCommentCount((liveData.second as Number).toInt())
                fragment.feedAdapter?.notifyItemChanged(
                    fragment.feedItems.indexOf(it)
                )
            }

        }
    }
}
