/*
 * Shows a themed alert card with a title, either a message or an editable text field, and two
 * buttons, and reports the tap to a BelsavoAlertListener before closing. Callers fill the public
 * fields, usually through configure, before the view exists. onViewCreated copies those fields
 * into the views once, so changing a field later does not update a dialog already on screen.
 * createBinding builds the binding that onViewCreated casts back to BelsavoAlertBinding, and
 * onStart sizes the window.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBinding
import app.binding.BelsavoAlertBinding
import app.media.BaseDialogFragment
import com.app.clivi.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView

open class BelsavoAlertDialog : BaseDialogFragment<ViewBinding>() {

    interface BelsavoAlertListener {
        fun onConfirm()
        fun onCancel()
        fun onInput(text: String)
    }

    /**
     * Null values fall back in onViewCreated: empty text for the title and message, and the btn_ok
     * and btn_cancel strings for the two buttons.
     */
    var title: String? = null
    var message: String? = null
    var confirmText: String? = null
    var cancelText: String? = null
    var listener: BelsavoAlertListener? = null
    var inputMode: Boolean = false
    var inputText: String = ""

    /**
     * Each call resets all six display fields, so cancelText returns to null and the cancel button
     * shows btn_cancel unless cancelText is assigned after configure.
     */
    fun configure(
        title: String? = null,
        message: String? = null,
        confirmText: String? = null,
        inputMode: Boolean = false,
        inputText: String = ""
    ) {
        this.title = title
        this.message = message
        this.confirmText = confirmText
        this.cancelText = null
        this.inputMode = inputMode
        this.inputText = inputText
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val themedInflater = inflater.cloneInContext(ContextThemeWrapper(requireContext(), R.style.BELSAVOTheme))
        // Themed inflation, as in the other dialogs, so the card resolves BELSAVOTheme attributes.
        val view = themedInflater.inflate(R.layout.dialog_belsavo_alert, container, false)

        // Returning Nothing lets each elvis below yield a non-null view, and the exception message
        // carries the resource name of the missing id.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The barrier and the guideline are not kept in the binding, but if either is absent the
        // exception above still stops binding creation.
        view.findViewById<Barrier>(R.id.barrierAlert)
            ?: missingView(R.id.barrierAlert)
        val btnCancel = view.findViewById<MaterialButton>(R.id.btnCancel)
            ?: missingView(R.id.btnCancel)
        val btnDelete = view.findViewById<MaterialButton>(R.id.btnDelete)
            ?: missingView(R.id.btnDelete)
        val edtDialogInput = view.findViewById<AppCompatEditText>(R.id.edtDialogInput)
            ?: missingView(R.id.edtDialogInput)
        view.findViewById<Guideline>(R.id.guideline)
            ?: missingView(R.id.guideline)
        val tvDialogDesc = view.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
            ?: missingView(R.id.tvDialogDesc)
        val tvDialogTitlePlaceHolder = view.findViewById<AppCompatTextView>(R.id.tvDialogTitlePlaceHolder)
            ?: missingView(R.id.tvDialogTitlePlaceHolder)

        // The root of the layout must be a MaterialCardView, or this cast throws.
        return BelsavoAlertBinding(
            view as MaterialCardView,
            btnCancel,
            btnDelete,
            edtDialogInput,
            tvDialogDesc,
            tvDialogTitlePlaceHolder
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.CustomDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // A transparent window background leaves only the card's own background drawn.
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The width is 90 percent of the screen width, truncated: a 1080 px wide display gives
            // 972 px, and the height wraps the content.
            val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
            it.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always returns a BelsavoAlertBinding.
        val binding = this.binding as BelsavoAlertBinding
        binding.tvDialogTitlePlaceHolder.text = title ?: ""
        binding.tvDialogDesc.text = message ?: ""
        binding.btnDelete.text = confirmText ?: getString(R.string.btn_ok)
        binding.btnCancel.text = cancelText ?: getString(R.string.btn_cancel)

        // Exactly one of the description and the input field is visible. In inputMode the message
        // moves into the field's hint, and inputText prefills the field.
        binding.tvDialogDesc.visibility = if (inputMode) View.GONE else View.VISIBLE
        binding.edtDialogInput.visibility = if (inputMode) View.VISIBLE else View.GONE
        binding.edtDialogInput.setText(inputText)
        binding.edtDialogInput.hint = message

        // The callers act in onCancel, on the button that shows their action label (btnDelete);
        // the other button only closes the dialog (onConfirm).
        binding.btnCancel.setOnClickListener {
            listener?.onConfirm()
            dismiss()
        }

        // In inputMode the action is onInput. The dialog always dismisses after notifying,
        // even with no listener set.
        binding.btnDelete.setOnClickListener {
            if (inputMode) {
                // The text is read at tap time, so onInput receives whatever the user typed; an
                // empty field gives an empty string.
                val input = binding.edtDialogInput.text.toString()
                listener?.onInput(input)
            } else {
                listener?.onCancel()
            }
            dismiss()
        }
    }

    /**
     * The form the store screens call: [negativeBtnText] is the action's label, on the button
     * whose tap goes to the listener's onCancel.
     */
    fun configure(title: String?, description: String?, negativeBtnText: String?) =
        configure(title = title, message = description, confirmText = negativeBtnText)

    companion object {
        const val DEFAULT_INT = 0
    }
}
