package app.cache.keys

import android.content.ContentResolver
import android.content.res.Configuration
import android.net.Uri
import app.security.KeyContext

/** Appends the night-mode bits of [Configuration.uiMode] to the key of android.resource URIs. */
class UriKeyer : CacheKeyGenerator<Any> {

    override fun generateKey(data: Any, context: KeyContext): String {
        // Any non-Uri data throws ClassCastException here.
        data as Uri
        // Only android.resource URIs vary by night mode, so all other URIs use their plain string
        // form as the key.
        return if (data.scheme == ContentResolver.SCHEME_ANDROID_RESOURCE) {
            "${data}-${context.context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK}"
        } else {
            data.toString()
        }
    }
}
