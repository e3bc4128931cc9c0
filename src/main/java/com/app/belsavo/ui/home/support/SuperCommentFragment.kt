/*
 * A bottom sheet that lists super comment options and returns a chosen color to its caller. The
 * adapter reports each color pick through onColorSelected, which stores its hex in selectedHex.
 * When Save is pressed, the adapter's selectedPosition and that hex go to colorSaveCallback and
 * the sheet closes. Close and Cancel only close the sheet. The toolbar listener methods all do
 * nothing.
 */
package com.app.clivi.ui.home.support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import bindings.FragmentSuperCommentBinding
import app.home.support.SuperCommentOptionAdapter
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R
import com.app.clivi.data.models.ColorPalateData
import com.app.clivi.data.models.SuperCommentOptionData
import com.app.clivi.ui.home.HomeActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class SuperCommentFragment : BaseBindingDialog<ViewBinding>(), HomeActivity.ToolbarListener,
    SuperCommentOptionAdapter.OnColorSelectedListener {

    private val commentOptions = ArrayList<SuperCommentOptionData>()
    private var commentAdapter: SuperCommentOptionAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Holds the hex from the most recent onColorSelected call, and Save sends whatever value is
     * here at that moment.
     */
    private var selectedHex: String = ""

    interface ColorSaveCallback {
        fun onColorSaved(position: Int, hex: String)
    }

    /**
     * The caller sets this before showing the sheet; if it is null, Save only dismisses.
     */
    var colorSaveCallback: ColorSaveCallback? = null

    override fun onColorSelected(data: ColorPalateData) {
        selectedHex = data.hex.toString()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, which runs before DialogFragment builds its dialog, so the
        // bottom sheet style can take effect.
        setDialogTheme(R.style.BottomSheetDialogTheme)
    }

    /**
     * All three buttons share one debounced listener, which decides what to do by view id.
     */
    override fun setupListeners() {
        (binding as FragmentSuperCommentBinding).ivClose.setOnClickListener(clickListener)
        (binding as FragmentSuperCommentBinding).btnCancelColor.setOnClickListener(clickListener)
        (binding as FragmentSuperCommentBinding).btnSaveColor.setOnClickListener(clickListener)
    }

    override fun setupContent() {
        // The safe cast means that if the dialog is not a BottomSheetDialog, the behavior setup is
        // skipped.
        val bottomSheetDialog = dialog as? BottomSheetDialog
        bottomSheetDialog?.behavior?.apply {
            // Making the sheet not hideable stops it from being dragged shut, so only the buttons
            // close it.
            isHideable = false
            // BottomSheetBehavior reads peekHeight in pixels; the sheet still opens at
            // STATE_EXPANDED.
            peekHeight = 300
            state = BottomSheetBehavior.STATE_EXPANDED
        }

        commentOptions.add(
            SuperCommentOptionData(
                id = 1,
                title = getString(R.string.lbl_colourful_chat),
                coin_need = getString(R.string.lbl_200_coins),
                display_count = getString(R.string.lbl_6_displays)
            )
        )

        // The adapter and layout manager are created only on the first call; later calls just
        // refresh the existing adapter.
        if (commentAdapter == null) {
            commentAdapter = SuperCommentOptionAdapter(commentOptions, requireContext(), this)
            layoutManager = LinearLayoutManager(requireContext())
            (binding as FragmentSuperCommentBinding).recyclerCommentOption.layoutManager = layoutManager
            (binding as FragmentSuperCommentBinding).recyclerCommentOption.adapter = commentAdapter
        } else {
            commentAdapter?.notifyDataSetChanged()
        }
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.ivClose, R.id.btnCancelColor -> dismissDialog()
                R.id.btnSaveColor -> {
                    // If the adapter was never created, position 0 is sent.
                    colorSaveCallback?.onColorSaved(commentAdapter?.selectedPosition ?: 0, selectedHex)
                    dismissDialog()
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentSuperCommentBinding.inflate(inflater, container, false)

    override fun releaseViews() {
        // No views to release
    }

    override fun onAddTopic() {
        // Not needed for this fragment
    }

    override fun onMessage() {
        // Not needed for this fragment
    }

    override fun onTeamProfile() {
        // Not needed for this fragment
    }

    override fun onSettings() {
        // Not needed for this fragment
    }

    override fun onFilter() {
        // Not needed for this fragment
    }

    override fun onClearAll() {
        // Not needed for this fragment
    }

    override fun onDone() {
        // Not needed for this fragment
    }

    override fun onEdit() {
        // Not needed for this fragment
    }

    override fun onNext() {
        // Not needed for this fragment
    }

    override fun onDoneConfirm() {
        // Not needed for this fragment
    }

    override fun onMoreOptions(view: View) {
        // Not needed for this fragment
    }

}
