package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.binding.InfoAlertBinding
import app.media.BaseDialogFragment
import com.app.clivi.R

/**
 ** A dialog fragment to display information with a title, a message and a single button
 */
class InfoAlertDialog : BaseDialogFragment<ViewBinding>() {

    // Kept in the arguments, so a dialog that the system recreates shows them again.
    var title: String?
        get() = arguments?.getString("title")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("title", value) } }
    var message: String?
        get() = arguments?.getString("message")
        set(value) { arguments = (arguments ?: Bundle()).apply { putString("message", value) } }

    var callback: Callback? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Inflating through a themed wrapper applies the app theme to the layout even when the
        // host activity uses a different theme.
        val customContext = androidx.appcompat.view.ContextThemeWrapper(requireActivity(), R.style.BELSAVOTheme)
        val customFontInflater = inflater.cloneInContext(customContext)
        // attachToRoot is false because the dialog window attaches the view itself.
        return InfoAlertBinding.bind(customFontInflater.inflate(R.layout.dialog_belsavo_info_alert, container, false))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, which is why it
        // runs in onCreate.
        setStyle(
            STYLE_NORMAL,
            R.style.CustomDialogTheme
        )
    }

    override fun onStart() {
        super.onStart()
        // The dialog window exists only once the dialog is shown, so sizing happens in onStart
        // rather than at inflation.
        dialog?.let {
            // Set the dialog background to transparent, so the rounded corners are visible
            it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Set width and height of the dialog
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt() // 90% of screen width
            val height = ViewGroup.LayoutParams.WRAP_CONTENT // Let height adjust based on content

            it.window?.setLayout(width, height)
        }
    }

    /**
     ** Initialize callbacks here. We can then access the child views of the dialog
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The cast holds because createBinding always returns an InfoAlertBinding.
        val binding = viewBinding!! as InfoAlertBinding

        // A null title or message shows as blank text rather than keeping the layout's
        // placeholder.
        binding.tvDialogTitlePlaceHolder.text = title ?: ""
        binding.tvDialogDesc.text = message ?: ""

        // Closing the dialog is left to the callback's owner; a dialog that the system recreated
        // has lost its callback and closes itself.
        binding.btnCancel.setOnClickListener {
            callback?.onConfirm() ?: dismiss()
        }
    }

    fun interface Callback {
        fun onConfirm()
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
