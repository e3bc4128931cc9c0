/*
 * Shows a bottom-sheet styled dialog offering voice chat for a coin price or a display price, both
 * loaded from app metadata. initData asks MetaDataViewModel for the metadata, and the observer set
 * up in observeViewModel stores both prices and writes them onto the two buttons. Tapping a price
 * button passes the stored value to VoiceChatListener and dismisses, so a tap before a successful
 * load sends DEFAULT_VALUE. The info icon opens a separate InfoAlertDialog while this dialog stays
 * open.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.belsavo.viewstate.handleViewState
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.MetadataResponseItem
import com.app.clivi.databinding.DialogVoiceChatBinding
import com.app.clivi.ui.dialog.MetaDataViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VoiceChatDialog : HiltBindingDialogFragment<DialogVoiceChatBinding>() {

    interface VoiceChatListener {
        fun onDisplaySelected(value: Int)
        fun onCoinSelected(value: Int)
    }

    private val viewModel: MetaDataViewModel by viewModels()
    var listener: VoiceChatListener? = null
    /**
     * Both prices start at DEFAULT_VALUE (0) and keep it until a response with status 1 arrives.
     * They fall back to 0 when the config field is null.
     */
    private var voiceChatCoin = DEFAULT_VALUE
    private var voiceChatDisplay = DEFAULT_VALUE

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogVoiceChatBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun observeViewModel() {
        // Observes with the dialog itself as lifecycle owner. A response whose status is not 1
        // leaves the stored prices and button texts unchanged.
        viewModel.metadataResult.observe(this) { result ->
            result?.handleViewState(
                binding.layout, onSuccess = {
                    val metadata = it as BaseResponse<*>?
                    if (metadata?.status == 1) {
                        // The voice chat prices are kept in the fourth metadata item
                        val metadataResponse = metadata.data as List<MetadataResponseItem?>?
                        voiceChatCoin =
                            metadataResponse?.get(3)?.supperCommentConfig?.voiceChatCoin ?: 0
                        voiceChatDisplay =
                            metadataResponse?.get(3)?.supperCommentConfig?.voiceChatDisplay ?: 0
                        // The number is joined directly to the label string, so a coin price of 50
                        // shows as "50" followed by the lbl_coins text.
                        binding.btnVoiceCoin.text =
                            voiceChatCoin.toString() + getString(R.string.lbl_coins)
                        binding.btnVoiceDisplay.text =
                            voiceChatDisplay.toString() + getString(R.string.lbl_displays)
                    }

                }
            )
        }
    }

    override fun initData() {
        viewModel.getMetadata()
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivClose -> dismiss()
                // Sends the value last stored by the observer rather than reading the button text.
                R.id.btnVoiceCoin -> {
                    listener?.onCoinSelected(voiceChatCoin)
                    dismiss()
                }

                R.id.btnVoiceDisplay -> {
                    listener?.onDisplaySelected(voiceChatDisplay)
                    dismiss()
                }

                R.id.ibtnVoiceChatInfo -> {
                    showInfoDialog(
                        msg = getString(R.string.msg_info_voice_chat)
                    )
                }
            }
        }
    }

    override fun bindClickListeners() {
        binding.ivClose.setOnClickListener(clickListener)
        binding.btnVoiceCoin.setOnClickListener(clickListener)
        binding.btnVoiceDisplay.setOnClickListener(clickListener)
        binding.ibtnVoiceChatInfo.setOnClickListener(clickListener)
    }

    /**
     * Opens the info alert on the parent fragment manager, tagged with the app name string. Its
     * dismiss callback is attached only after show is called.
     */
    private fun showInfoDialog(msg: String) {
        InfoAlertDialog().apply {
            title = this@VoiceChatDialog.getString(R.string.lbl_info)
            message = msg
            show(this@VoiceChatDialog.parentFragmentManager, this@VoiceChatDialog.getString(R.string.app_name))
            callback = DialogDismissCallback(this)
        }
    }

    private companion object {
        const val DEFAULT_VALUE = 0
    }

}
