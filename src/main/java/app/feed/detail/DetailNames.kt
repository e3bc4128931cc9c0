package app.feed.detail

import app.belsavo.pref.FlowCollector

/** The state of a call as the post details screen's observers cast it. */
typealias ApiViewState = network.ApiResult<*>

/** Whether the super comment note is shown, stored as the comment dialog setting. */
suspend fun FlowCollector.setShowNoteDialog(show: Boolean) = setViewCommentDialog(show)

/** A highlight's delete is answered as a post's delete. */
typealias HighlightsResultObserver = com.app.clivi.ui.home.feeddetail.FeedDeleteObserver
