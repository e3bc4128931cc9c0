/*
 * Only typealiases and extension properties: an alias is the same class as its target, so type
 * checks treat both as one. The activity property returns the holder's context as is, with no
 * cast.
 */
package app.feed2

/* The post details screen names the feed rows' holders by what they play. */

typealias AudioFeedViewHolder = AudioViewHolder

typealias VideoFeedViewHolder = FeedViewHolder2

/** The screen the post row is shown in. */
val FeedViewHolder2.activity get() = context

/** A post's id, as the rows hand it to the like action. */
val com.app.clivi.data.models.response.home.FeedListData.feedId: String?
    get() = id

/* The poll row's click listeners, by the names the poll holder gives them. */

typealias FirstOptionClickListener = FirstOptionVoteListener

typealias SecondOptionClickListener = SecondOptionVoteListener

/** Case 0 of the indexed listener: a tap on the poll row opens the post (onFeedEditAction). */
typealias ForwardClickListener = IndexedClickListener
