/*
 * Fills a navigation Bundle by storing the URL given at construction under the "web_url" key.
 */
package com.app.clivi.ui.home.feeddetail

import android.os.Bundle

class WebUrlBundleAction(private val webUrl: String) : Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("web_url", webUrl)
    }
}
