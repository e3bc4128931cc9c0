package androidx.activity

import android.util.Patterns

/** Whether this text is a web address (scheme, host and path as Android's WEB_URL pattern reads them). */
fun String.isValidUrl(): Boolean = Patterns.WEB_URL.matcher(this).matches()
