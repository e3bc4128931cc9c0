package app.feed2

/* The post details screen names the feed rows' holders by what they play. */

typealias AudioFeedViewHolder = AudioViewHolder

typealias VideoFeedViewHolder = FeedViewHolder2

/** The screen the post row is shown in. */
val FeedViewHolder2.activity get() = context
