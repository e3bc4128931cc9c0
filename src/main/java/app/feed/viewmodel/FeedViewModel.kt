package app.feed.viewmodel

/** The feed actions name the feed screens' binding type so too. */
typealias FeedViewModel = app.belsavo.viewmodel.FeedViewModel
