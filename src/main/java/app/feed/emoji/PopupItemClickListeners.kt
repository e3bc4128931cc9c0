/*
 * The open base does the work, and the subclass passes its arguments straight through, so both
 * behave alike and differ only in type. The listener is told before the popup closes.
 */
package app.feed.emoji

import android.view.View
import android.widget.AdapterView
import android.widget.ListPopupWindow

/** A pick in a list popup: hands the position and its text to the listener, then closes the popup. */
open class ShowPopupItemClickListener(
    private val listener: MenuDialogs.OnOptionSelectedListener,
    private val list: List<String>,
    private val popup: ListPopupWindow
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // position indexes list, which must match the popup's rows one for one, or the lookup
        // throws or names another row.
        listener.onSelected(position, list[position])
        popup.dismiss()
    }
}

/** The same for the suggestion popup that a screen keeps (the hashtag suggestions). */
class CreatePopupItemClickListener(
    listener: MenuDialogs.OnOptionSelectedListener,
    list: List<String>,
    popup: ListPopupWindow
) : ShowPopupItemClickListener(listener, list, popup)
