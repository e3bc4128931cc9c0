/*
 * Alert-dialog listener whose cancel button deletes the shown post. A highlight goes through the
 * highlights ViewModel. Any other post goes through deleteFeed, with a LikeRequest that carries
 * its id and content type.
 */
package com.app.clivi.ui.home.feeddetail

import com.app.clivi.data.models.request.instant.LikeRequest
import com.app.clivi.data.models.response.home.FeedListData
import app.dialog.AppAlertDialog

class LikeCallbacks(private val feed: FeedListData, private val fragment: FeedDetailsFragment) : AppAlertDialog.AlertListener {
    override fun onCancel() {
        if (feed.isHighlight) {
            val model = fragment.highLightsViewModel
            // The !! throws a NullPointerException for a highlight without an id or contentType.
            // The else branch passes the same fields on even when they are null.
            val id = feed.id!!
            val contentType = feed.contentType!!
            model.deleteHighlight(id, contentType)
        } else {
            val like = LikeRequest(feed.id, contentType = feed.contentType)
            val model = fragment.getGeneralViewModel()
            model.deleteFeed(like)
        }
    }

    override fun onConfirm() {}
    override fun onInput(text: String) {}
}
