/*
 * Two ways to reach GlideApp's request manager: from a fragment, which ties loads to its
 * lifecycle, or from a context.
 */
package extensions

import android.content.Context
import androidx.fragment.app.Fragment
import glide.GlideApp
import glide.GlideRequests

/** The request manager of this screen, which stops its loads with the screen. */
fun glideWith(fragment: Fragment): GlideRequests = GlideApp.with(fragment)

fun Context.glideWith(): GlideRequests = GlideApp.with(this)
