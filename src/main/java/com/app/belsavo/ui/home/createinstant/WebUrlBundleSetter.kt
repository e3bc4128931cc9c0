/*
 * Saves the fragment's current webUrl into a state Bundle under the "web_url" key.
 */
package com.app.clivi.ui.home.createinstant

import android.os.Bundle

class WebUrlBundleSetter(
    private val fragment: CreateInstantFragment
) : (Bundle) -> Unit {

    override fun invoke(bundle: Bundle) {
        bundle.putString("web_url", fragment.webUrl)
    }
}
