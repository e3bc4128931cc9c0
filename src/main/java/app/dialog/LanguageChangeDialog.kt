/*
 * Shows a two-option language picker and reports each click to a caller-supplied
 * LanguageDialogListener. The caller sets languageCode and listener as plain fields before the
 * view is created; neither is written into the fragment arguments. Radio clicks are reported as
 * soon as they happen. Apply and Cancel notify the listener and then dismiss the dialog.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.viewbinding.ViewBinding
import app.binding.LanguageDialogBinding
import app.media.BaseDialogFragment
import com.app.clivi.R

/**
 ** A dialog to choose between English and Spanish
 */
class LanguageChangeDialog : BaseDialogFragment<ViewBinding>() {

    @JvmField
    var listener: LanguageDialogListener? = null
    /**
     * Read only in onViewCreated, so changing it afterwards does not move the checked button.
     */
    var languageCode: String? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflating through a clone bound to this themed wrapper makes the layout resolve its
        // attributes from BELSAVOTheme on top of the activity.
        val customContext = androidx.appcompat.view.ContextThemeWrapper(requireActivity(), R.style.BELSAVOTheme)
        val customFontInflater = inflater.cloneInContext(customContext)
        return LanguageDialogBinding.bind(customFontInflater.inflate(R.layout.dialog_language_change, container, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Set the dialog background to transparent, so the rounded corners are visible
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set width and height of the dialog
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt() // 90% of screen width
            // For example, a screen 1080 px wide gives a dialog 972 px wide, with the height
            // following the content.
            val height = ViewGroup.LayoutParams.WRAP_CONTENT // Let height adjust based on content

            it.window?.setLayout(width, height)
        }
    }


    /**
     ** Initialize callbacks here. We can then access the child views of the dialog
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = viewBinding!! as LanguageDialogBinding

        // Pre-select the correct language.
        if (languageCode == "en") {
            // Selection relies on child order: child 0 is checked only for exactly "en"; any other
            // value, including "es" or null, checks child 1. A child that is not a RadioButton
            // makes the cast throw.
            val child = binding.rgLabguage.getChildAt(0) as RadioButton
            child.isChecked = true
        } else {
            val child = binding.rgLabguage.getChildAt(1) as RadioButton

            child.isChecked = true
        }


        // These labels replace whatever text the layout defines.
        binding.btnApply.text = getString(R.string.btn_apply)
        binding.btnCancel.text = getString(R.string.btn_cancel)

        // The listener is notified before dismiss; with no listener the button only closes the
        // dialog.
        binding.btnCancel.setOnClickListener {
            listener?.onCancel()
            dismiss()
        }

        binding.btnApply.setOnClickListener {
            listener?.onApply()
            dismiss()
        }

        // Setting isChecked above does not fire these click listeners, so only user taps are
        // reported.
        binding.rbtnEnglish.setOnClickListener {
            listener?.onEnglishSelected()
        }

        binding.rbtnSpanish.setOnClickListener {
            listener?.onSpanishSelected()
        }
    }

    interface LanguageDialogListener {
        fun onCancel()
        fun onApply()
        fun onEnglishSelected()
        fun onSpanishSelected()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
