/*
 * A dialog fragment on a binding base class. Its theme is set in onCreate, its window sized in
 * onStart, and its texts and buttons bound in onViewCreated. The caller may set the three texts
 * and the listener before showing it, and null texts fall back to string resources.
 */
package com.app.clivi.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.belsavo.pref.PrefStore
import app.binding.AddFolderBinding
import app.dialog.ClickHandler
import app.dialog.HiltAddFolderFragment
import com.app.clivi.R

/**
 * Asks for the name of a new post folder: Done hands a name that is not blank to the listener,
 * Cancel closes the dialog.
 */
class AddFolderDialog : HiltAddFolderFragment<AddFolderBinding>() {

    interface AddFolderListener {
        fun onFolderNameEntered(folderName: String)
        fun onDismissed()
    }

    var titleText: String? = null
    var doneText: String? = null
    var cancelText: String? = null
    var listener: AddFolderListener? = null

    /** Injected by the fragment component. */
    lateinit var prefStore: PrefStore

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddFolderBinding =
        AddFolderBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.CustomDialogTheme)
    }

    override fun onStart() {
        super.onStart()
        // With no dialog or window nothing is changed. Otherwise the background is cleared and the
        // width becomes 90% of the screen; for example, 1080 px gives 972 px.
        dialog?.window?.let {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Without a binding, no text or click handler is set.
        val binding = binding ?: return
        binding.tvDialogTitlePlaceHolder.text = titleText ?: getString(R.string.lbl_create_folder)
        binding.btnDone.text = doneText ?: getString(R.string.lbl_done)
        binding.btnCancel.text = cancelText ?: getString(R.string.btn_cancel)
        binding.btnCancel.setOnClickListener(ClickHandler(0, this))
        binding.btnDone.setOnClickListener {
            // A name of spaces only trims to empty and is refused with an error on the field. A
            // valid name reaches the listener before the dialog closes.
            val name = binding.edtFolderName.text?.toString()?.trim().orEmpty()
            if (name.isNotEmpty()) {
                listener?.onFolderNameEntered(name)
                dismiss()
            } else {
                binding.edtFolderName.error = getString(R.string.hint_folder_name)
            }
        }
    }
}
