/*
 * Fills a navigation Bundle with the post's content type and id under fixed string keys; a null
 * field is stored as null.
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import com.app.clivi.data.models.response.home.FeedListData

class ReportPostArgs(private val feed: FeedListData) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_report_content_type", feed.contentType)
        bundle.putString("id", feed.id)
    }
}
