/*
 * Puts the fragment's ownerUserId, read at invoke time, into a navigation Bundle as "user_id",
 * with no feed-detail flag.
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle
import kotlin.jvm.functions.Function1

class UserNavigationBundleFirst(private val fragment: FeedDetailsFragment) : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.putString("user_id", fragment.ownerUserId)
    }
}
