/*
 * Reads a string resource through the view's context, so callers need no Context of their own.
 */
package extensions

import android.view.View

/** A string resource read through a view's context. */
object ContextStringExt {
    fun getString(view: View, resId: Int): String = view.context.getString(resId)
}
