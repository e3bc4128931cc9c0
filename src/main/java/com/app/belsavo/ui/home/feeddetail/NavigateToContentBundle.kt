/*
 * Fills a navigation Bundle with the id and content type of one feed item, under the keys
 * "content" and "type".
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import com.app.clivi.data.models.response.home.FeedListData
import kotlin.jvm.functions.Function1

class NavigateToContentBundle(private val data:FeedListData):Function1<Bundle,Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putString("content", data.id)
        bundle.putString("type", data.contentType)
    }
}
