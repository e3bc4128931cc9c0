/*
 * An invisible numeric input with no cursor or background, whose text is transparent and masked,
 * and whose selection is kept at the end of the text.
 */
package otp

import android.content.Context
import android.text.InputType
import android.text.method.PasswordTransformationMethod

import androidx.appcompat.widget.AppCompatEditText

class OtpPinEditText(context: Context) : AppCompatEditText(context, null) {
    init {
        isCursorVisible = false
        setTextColor(context.resources.getColor(android.R.color.transparent))
        background = null
        inputType = InputType.TYPE_CLASS_NUMBER
        transformationMethod = PasswordTransformationMethod()
        setSelectAllOnFocus(false)
        setTextIsSelectable(false)
    }

    /**
     * Any selection other than a caret at the end is replaced by one at the end. setSelection
     * calls this method again, and that call then reaches super.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        val text = text
        if (text == null || (selStart == text.length && selEnd == text.length)) {
            super.onSelectionChanged(selStart, selEnd)
            return
        }
        setSelection(text.length, text.length)
    }
}
