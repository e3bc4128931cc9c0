/*
 * Because onDebouncedClick is final, subclasses can only supply onClicked, and the debounce always
 * decides first.
 */
package app.feed.detail

import android.view.View
import app.live.DebouncedClickListener

/** The post details screen's clicks, debounced; each accepted click goes to onClicked. */
abstract class DetailClickListener : DebouncedClickListener() {
    abstract fun onClicked(view: View)

    final override fun onDebouncedClick(view: View) = onClicked(view)
}
