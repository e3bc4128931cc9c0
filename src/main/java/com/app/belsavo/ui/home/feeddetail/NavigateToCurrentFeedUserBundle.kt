/*
 * Fills a navigation Bundle with the author id of the fragment's current feed item and the
 * feed-detail origin flag.
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import kotlin.jvm.functions.Function1

class NavigateToCurrentFeedUserBundle(private val fragment: FeedDetailsFragment):Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        // Read when invoked, so a null feedData or userId stores a null user_id.
        bundle.putString("user_id", fragment.feedData?.userId?._id)
        bundle.putBoolean("is_from_feed_detail", true)
    }
}
