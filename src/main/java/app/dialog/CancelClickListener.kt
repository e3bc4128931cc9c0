/*
 * Click handler whose effect is chosen by a kind number. Only kind 1 acts.
 */
package app.dialog

import android.view.View
import app.media2.BaseMediaPickerFragment

/** The pick-media dialog's Cancel button (kind 1): closes the dialog of the screen that opened it. */
class CancelClickListener(private val kind: Int, private val owner: Any) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Other kinds do nothing; with kind 1, an owner of another type throws ClassCastException.
        if (kind == 1) (owner as BaseMediaPickerFragment<*>).dismissPickMediaDialog()
    }
}
