/*
 * Fills a navigation Bundle with a fixed user id plus a flag marking the navigation as starting
 * from feed detail.
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import kotlin.jvm.functions.Function1

class NavigateToUserFeedBundle(private val userId: String): Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("user_id", userId)
        bundle.putBoolean("is_from_feed_detail", true)
    }
}
