/*
 * Shows a bottom-sheet styled dialog with four platform checkboxes and reports the chosen
 * platforms through GameFilterListener. The caller fills selectedPlatforms before the view data is
 * set up. initData then ticks each checkbox whose lowercased label is in that list. Apply rebuilds
 * the list from the ticked boxes, hands it to the listener and dismisses. Cancel reports
 * onCancelled, while the close icon dismisses without any callback.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.live.DebouncedClickListener
import app.media.BaseBindingDialog
import com.app.clivi.R
import com.app.clivi.databinding.DialogFilterGameLivesBinding
import java.util.Locale

class GameFilterDialog : BaseBindingDialog<DialogFilterGameLivesBinding>() {

    interface GameFilterListener {
        fun onPlatformsSelected(platforms: ArrayList<String>)
        fun onCancelled()
    }

    var listener: GameFilterListener? = null
    /**
     * Holds the preselected platforms on entry and the applied ones after Apply. The listener
     * receives this same list instance, so a later Apply clears and refills the list it was given.
     */
    var selectedPlatforms = ArrayList<String>()

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        DialogFilterGameLivesBinding.inflate(inflater, container, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun observeViewModel() {

    }

    override fun bindClickListeners() {
        binding.btnApply.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
        binding.ivClose.setOnClickListener(clickListener)
    }

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnApply -> {
                    // Clearing first makes unticked platforms drop out, and with nothing ticked
                    // the listener gets an empty list.
                    selectedPlatforms.clear()

                    if (binding.cbFacebook.isChecked) selectedPlatforms.add(getString(R.string.lbl_facebook))
                    if (binding.cbYoutube.isChecked) selectedPlatforms.add(getString(R.string.lbl_youtube))
                    if (binding.cbTwitch.isChecked) selectedPlatforms.add(getString(R.string.lbl_twitch_small))
                    if (binding.cbTrovo.isChecked) selectedPlatforms.add(getString(R.string.lbl_trovo))

                    listener?.onPlatformsSelected(selectedPlatforms)
                    dismiss()
                }

                R.id.btnCancel -> {
                    listener?.onCancelled()
                    dismiss()
                }

                R.id.ivClose -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * Must run after selectedPlatforms is assigned, since a box is only ticked when the list
     * contains its label text lowercased with the default locale.
     */
    override fun initData() = binding.run {
        cbFacebook.isChecked =
            selectedPlatforms.contains(binding.cbFacebook.text.toString().lowercase(Locale.getDefault()))
        cbYoutube.isChecked =
            selectedPlatforms.contains(binding.cbYoutube.text.toString().lowercase(Locale.getDefault()))
        cbTwitch.isChecked =
            selectedPlatforms.contains(binding.cbTwitch.text.toString().lowercase(Locale.getDefault()))
        cbTrovo.isChecked =
            selectedPlatforms.contains(binding.cbTrovo.text.toString().lowercase(Locale.getDefault()))
    }
}
