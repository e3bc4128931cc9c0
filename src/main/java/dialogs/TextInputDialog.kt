/*
 * Extends the shared alert dialog with a cap on input length. configure passes the title, hint,
 * visibility and prefilled text to the base dialog and keeps the cap. onViewCreated applies the
 * cap to the input field once the view exists, so configure has to run before the view is created.
 */
package dialogs

import android.os.Bundle
import android.text.InputFilter
import android.view.View
import app.binding.BelsavoAlertBinding
import app.dialog.BelsavoAlertDialog

/** The alert dialog in input mode: a title, a hinted input prefilled with text, capped in length. */
class TextInputDialog : BelsavoAlertDialog() {

    interface InputListener : BelsavoAlertListener

    /**
     * Zero means no cap. Any value above zero becomes a LengthFilter; for example, 20 stops typing
     * at 20 characters.
     */
    private var maxInputLength = 0

    fun configure(title: String?, hint: String?, isInputVisible: Boolean, prefilledText: String, maxInputLength: Int) {
        configure(title = title, message = hint, inputMode = isInputVisible, inputText = prefilledText)
        this.maxInputLength = maxInputLength
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setting filters replaces any filters the field already had. The cast assumes the base
        // dialog's binding is a BelsavoAlertBinding.
        if (maxInputLength > 0) {
            (binding as BelsavoAlertBinding).edtDialogInput.filters = arrayOf(InputFilter.LengthFilter(maxInputLength))
        }
    }
}
