/*
 * Bottom sheet that offers two super comment options, pin to top and colorful chat, each payable
 * in coins or in displays. initView reads a preference that decides whether the note row is shown,
 * and it requests metadata. observeViewModel fills in the four prices from that metadata. Each
 * price button reports its amount and a pin type (1 for pin to top, 2 for colorful chat) to the
 * Listener and then dismisses the sheet. Until metadata arrives, every price is 0, so an early tap
 * reports 0.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.SuperCommentBinding
import app.live.DebouncedClickListener
import app.belsavo.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.ui.dialog.MetaDataViewModel
import kotlinx.coroutines.launch

class SuperCommentDialog : HiltBindingBottomSheet<SuperCommentBinding>() {

    /**
     * Optional; while it is null, taps still dismiss the sheet but report nothing.
     */
    var listener: Listener? = null
    /**
     * Written inside the initView coroutine once the preference has been read.
     */
    private var commentEnabled: Boolean = false
    /**
     * These four prices stay at 0 until a metadata response with status 1 replaces them.
     */
    private var pinToTopCoin: Int = 0
    private var pinToTopDisplay: Int = 0
    private var colorfulCoin: Int = 0
    private var colorfulDisplay: Int = 0

    /**
     * Price buttons close the sheet after reporting. The note checkbox and the info buttons leave
     * it open.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when(v.id){
                R.id.ivClose -> {
                    listener?.onClose()
                    dismiss()
                }
                R.id.btnCoinToPin -> {
                    listener?.onCoinSelected(pinToTopCoin,1)
                    dismiss()
                }
                R.id.btnDisplayPin -> {
                    listener?.onDisplaySelected(pinToTopDisplay,1)
                    dismiss()
                }
                R.id.btnCoinColorChat -> {
                    listener?.onCoinSelected(colorfulCoin,2)
                    dismiss()
                }
                R.id.btnDisplayColorChat -> {
                    listener?.onDisplaySelected(colorfulDisplay,2)
                    dismiss()
                }
                R.id.cbNote -> {
                    // Sends the checkbox state as it stands after the click has toggled it.
                    listener?.onNoteToggled(binding.cbNote.isChecked)
                }
                R.id.ibtnColorChatInfo -> {
                    showInfoDialog(getString(R.string.msg_info_color_chat))
                }
                R.id.ibtnPinTopInfo -> {
                    showInfoDialog(getString(R.string.msg_info_pin_top))
                }
            }
        }
    }

    private val viewModel: MetaDataViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is built.
        setDialogTheme(R.style.BottomSheetDialogTheme)
    }

    /**
     * pinType uses the same codes the click handler sends: 1 for pin to top, 2 for colorful chat.
     */
    interface Listener {
        fun onCoinSelected(amount: Int,pinType: Int)
        fun onDisplaySelected(amount: Int, pinType: Int)
        fun onNoteToggled(check: Boolean)
        fun onClose()
    }

    /**
     * Inflate and return the binding object for this dialog.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): SuperCommentBinding {
        return SuperCommentBinding.inflate(inflater,container,false)
    }

    /**
     * Initialize or configure the View hierarchy after layout inflation.
     * Called once binding is initialized.
     */
    override fun initView() {
        // The preference is read in a coroutine. When comments are enabled, the separator,
        // checkbox and note label are hidden. Otherwise they are shown.
        lifecycleScope.launch {
            commentEnabled = preference.isCommentEnabled() == true
            // Decided once the preference has loaded.
            if (commentEnabled){
                binding.viewLine2.visibility = View.GONE
                binding.cbNote.visibility = View.GONE
                binding.tvNote.visibility = View.GONE
            } else {
                binding.viewLine2.visibility = View.VISIBLE
                binding.cbNote.visibility = View.VISIBLE
                binding.tvNote.visibility = View.VISIBLE
            }
        }
        // Runs without waiting for the preference coroutine. The result comes back through
        // metadataResult in observeViewModel.
        viewModel.getMetadata()
    }

    /**
     * Define a small UI binding function to avoid repeated local variable declarations.
     */
    private val SuperCommentBinding.bind get() = this

    /**
     * Setup click listeners for UI interactions.
     * Use this to attach OnClickListener or similar to view components.
     */
    override fun setupListeners() {
        binding.bind.apply {
            ivClose.setOnClickListener(clickListener)
            btnCoinToPin.setOnClickListener(clickListener)
            btnDisplayPin.setOnClickListener(clickListener)
            btnCoinColorChat.setOnClickListener(clickListener)
            btnDisplayColorChat.setOnClickListener(clickListener)
            cbNote.setOnClickListener(clickListener)
            ibtnColorChatInfo.setOnClickListener(clickListener)
            ibtnPinTopInfo.setOnClickListener(clickListener)
        }
    }

    /**
     * Observe ViewModels or LiveData to respond to state or data changes.
     * Use this to bind data to views or trigger UI updates when the underlying data changes.
     */
    override fun observeViewModel() {
        // Observed with the dialog itself as lifecycle owner.
        viewModel.metadataResult.observe(this) { data ->
            data?.handleViewState(
                layout = binding.root,
                skipIds = listOf(R.id.viewLine2,R.id.cbNote,R.id.tvNote),
                onSuccess = { response ->
                    if (response?.status == 1){
                        // The prices come from the entry at index 3 of the metadata list, and any
                        // missing field falls back to 0. For example, pinToTopCoin 50 labels the
                        // button "50 " followed by the coins string.
                        pinToTopCoin = response.data?.get(3)?.supperCommentConfig?.pinToTopCoin ?: 0
                        pinToTopDisplay = response.data?.get(3)?.supperCommentConfig?.pinToTopDisplay ?: 0
                        colorfulCoin = response.data?.get(3)?.supperCommentConfig?.colorfulCoin ?: 0
                        colorfulDisplay = response.data?.get(3)?.supperCommentConfig?.colorfulDisplay ?: 0
                        binding.btnCoinToPin.text = "$pinToTopCoin ${getString(R.string.lbl_coins)}"
                        binding.btnDisplayPin.text = "$pinToTopDisplay ${getString(R.string.lbl_displays)}"

                        binding.btnCoinColorChat.text = "$colorfulCoin ${getString(R.string.lbl_coins)}"
                        binding.btnDisplayColorChat.text = "$colorfulDisplay ${getString(R.string.lbl_displays)}"
                    }
                }
            )
        }
    }

    private fun showInfoDialog(message: String){
        // The info dialog is shown on the parent fragment manager with the app name as its tag,
        // and its dismiss callback is attached after show.
        InfoAlertDialog().apply {
            title = this@SuperCommentDialog.getString(R.string.lbl_info)
            this.message = message
            show(this@SuperCommentDialog.parentFragmentManager, this@SuperCommentDialog.getString(R.string.app_name))
            callback = DialogDismissCallback(this)
        }
    }
}
