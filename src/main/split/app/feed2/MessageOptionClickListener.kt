/*
 * Routes a click to a feed holder's listener by kind. Kind 0 passes the post to a
 * FeedViewHolder2's delete action, kind 1 passes the post author's _id to a FeedItemHolder's link
 * action, and any other kind does nothing.
 */
package app.feed2

import com.app.clivi.data.models.response.home.FeedListData

/**
 * One click listener shared by several views; kind selects the branch, and owner and data must
 * have the types that branch casts them to, or onClick throws ClassCastException.
 */
class MessageOptionClickListener(
    val kind: Int,
    val owner: Any?,
    val data: Any?
) : android.view.View.OnClickListener {

    /**
     * The view argument is never read; every branch works only from owner and data.
     */
    override fun onClick(view: android.view.View?) {
        when (kind) {
            0 -> {
                val holder = owner as FeedViewHolder2
                val post = data as FeedListData
                holder.listener?.onFeedDeleteAction(post)
            }
            1 -> {
                val holder = owner as FeedItemHolder
                // A null post, userId or _id makes the !! below throw, but only when the holder's
                // listener is non-null, because a safe call on a null receiver never evaluates its
                // argument.
                val post = data as FeedListData?
                holder.listener?.onLinkAction(post?.userId?._id!!)
            }
        }
    }
}
