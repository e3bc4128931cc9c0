/*
 * Fills a Bundle by setting "is_web_url" to true and putting the fragment's webUrl, read at call
 * time, under "web_url".
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class WebUrlArgs(private val fragment: ViewLobbyFragment) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putBoolean("is_web_url", true)
        bundle.putString("web_url", fragment.webUrl)
    }
}
