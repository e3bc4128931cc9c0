/*
 * Calls an action when a text field's keyboard reports done or send.
 */
package listeners

import android.view.KeyEvent
import android.widget.TextView
import android.view.inputmethod.EditorInfo

/**
 * Runs action when the keyboard's done (or send) key is pressed in a text field; kind tells the
 * fields that share it apart.
 */
class EditorActionHandler(val kind: Int, private val action: () -> Unit) : TextView.OnEditorActionListener {
    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes these two actions; any other action id returns false, so the
        // field's default handling runs.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEND) {
            action()
            return true
        }
        return false
    }
}
