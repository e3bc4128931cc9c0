/*
 * Builds a team logo from three layers: a picked image (layer 1), short text (layer 2) and a
 * background whose shape and colour can be changed (layer 3). Every tap goes through one debounced
 * click listener that branches on the view id. Tapping a layer row sets
 * `layer2Selected`/`layer3Selected`, which `LogoColorSliderListener` reads to decide where the RGB
 * slider colour goes. Picking media stores the path and shows it in two previews. Apply saves a
 * snapshot of `clLogo` as a PNG, puts its path on the previous back-stack entry under
 * "logo_image", and navigates back.
 */
package com.app.clivi.ui.teams.createteam

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import bitmaps.BitmapFileSaver
import capture.MediaCaptureCallback
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.databinding.FragmentCreateLogoBinding
import dialogs.TextInputDialog
import app.media2.BaseMediaPickerFragment
import images.ImageLoader
import app.belsavo.viewstate.MessageUtils
import app.teams.createteam.LogoColorSliderListener

class CreateLogoFragment : BaseMediaPickerFragment<FragmentCreateLogoBinding>() {

    /**
     * Starts as an empty string rather than null, and reset sets it back to "". Apply uses
     * `isNullOrBlank`, so both an empty value and a null path from the picker block saving.
     */
    private var logoImagePath: String? = ""
    /**
     * After any layer-row click, at most one of these two flags is true. When both are false,
     * layer 1 (the image) is the selected row.
     */
    private var layer2Selected: Boolean = false
    private var layer3Selected: Boolean = false

    /** Read by LogoColorSliderListener: layer 2 (the logo text) or layer 3 (the background) takes the slider colour. */
    val editingTextColor: Boolean get() = layer2Selected
    val editingBackgroundColor: Boolean get() = layer3Selected

    /**
     * Passes false for attach, so the inflated view is not added to `container` here.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCreateLogoBinding =
        FragmentCreateLogoBinding.inflate(inflater, container, false)

    override fun onStartUp() = Unit

    override fun onCleanUp() = Unit

    /**
     * Every clickable view shares `clickListener`, and all three sliders share
     * `colorSliderListener`, so changing any slider runs the same colour handler.
     */
    override fun setupListeners() {
        binding.btnApply.setOnClickListener(clickListener)
        binding.ivCircle.setOnClickListener(clickListener)
        binding.ivHexagon.setOnClickListener(clickListener)
        binding.ivRect.setOnClickListener(clickListener)
        binding.ivAddLayer2.setOnClickListener(clickListener)
        binding.llLayer1.setOnClickListener(clickListener)
        binding.llLayer2.setOnClickListener(clickListener)
        binding.llLayer3.setOnClickListener(clickListener)
        binding.tvLabelLayer2.setOnClickListener(clickListener)
        binding.btnReset.setOnClickListener(clickListener)
        binding.tvLogoPlaceholder.setOnClickListener(clickListener)
        binding.sliderBlue.addOnChangeListener(colorSliderListener)
        binding.sliderGreen.addOnChangeListener(colorSliderListener)
        binding.sliderRed.addOnChangeListener(colorSliderListener)
    }

    /**
     * Kotlin runs property initializers when the object is constructed, so both listeners already
     * exist when `setupListeners` runs, even though they are declared below it.
     */
    private val colorSliderListener = LogoColorSliderListener(this)

    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                // There are three ways into the same text dialog. The dialog opens with the
                // current logo text and accepts at most 12 characters.
                R.id.ivAddLayer2, R.id.tvLabelLayer2, R.id.tvLogoPlaceholder -> {
                    val logoDialog = TextInputDialog()
                    logoDialog.configure(
                        title = getString(R.string.lbl_team_logo),
                        hint = getString(R.string.lbl_enter_logo_text),
                        isInputVisible = true,
                        prefilledText = binding.tvLogoText.text.toString(),
                        maxInputLength = 12,
                    )
                    logoDialog.show(childFragmentManager, "LogoDialog")

                    // The entered text goes into both the placeholder and the logo preview. The
                    // add-text prompts are hidden and the placeholder is shown, so tapping the
                    // placeholder later reopens this dialog.
                    logoDialog.listener = object : TextInputDialog.InputListener {
                        override fun onInput(text: String) {
                            binding.tvLogoPlaceholder.text = text
                            binding.tvLogoText.text = text
                            binding.tvLabelLayer2.isGone = true
                            binding.ivAddLayer2.isGone = true
                            binding.tvLogoPlaceholder.isVisible = true
                        }

                        // Confirm and cancel add nothing, because the text has already been
                        // applied in `onInput`.
                        override fun onConfirm() {}
                        override fun onCancel() {}
                    }
                }
                R.id.btnApply -> {
                    // The image is checked before the text. Each failure shows a snackbar and
                    // returns, so the screen stays open and nothing is saved.
                    if (logoImagePath.isNullOrBlank()) {
                        MessageUtils.showFragmentSnackbar(
                            this@CreateLogoFragment,
                            binding.rootCreateLogo,
                            getString(R.string.error_layer1_image)
                        )
                        return
                    }

                    if (binding.tvLogoText.text.isNullOrBlank()) {
                        MessageUtils.showFragmentSnackbar(
                            this@CreateLogoFragment,
                            binding.rootCreateLogo,
                            getString(R.string.error_enter_logo_text)
                        )
                        return
                    }

                    // Render the logo layout into a bitmap and save it as a file
                    binding.clLogo.isDrawingCacheEnabled = true
                    // The snapshot holds whatever `clLogo` currently draws: the visible shape, its
                    // tint, the image and the text.
                    val bitmap = binding.clLogo.drawingCache

                    // Adding the current time in milliseconds gives each save its own filename,
                    // for example team_logo_1700000000000.png.
                    val savedFile = BitmapFileSaver.saveBitmap(
                        requireContext(),
                        bitmap,
                        "team_logo_${System.currentTimeMillis()}.png"
                    )

                    // Hand the saved logo back to the previous screen
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "logo_image", savedFile.absolutePath
                    )
                    // The result is stored before popping, so the previous screen can read
                    // "logo_image" from its own saved state handle when it returns to the front.
                    findNavController().popBackStack()
                }

                R.id.btnReset -> {
                    // Puts the screen back to its starting state: no image, empty text, add-text
                    // prompts shown, rectangle shape, layer 1 highlighted, sliders at zero and a
                    // dark background colour.
                    logoImagePath = ""
                    binding.ivLogoImage.setImageResource(0)
                    binding.ivLayer1.setImageResource(0)
                    binding.tvLogoText.text = ""
                    binding.tvLogoPlaceholder.text = "text"
                    binding.tvLabelLayer2.isVisible = true
                    binding.ivAddLayer2.isVisible = true
                    binding.tvLogoPlaceholder.isGone = true
                    binding.ivMainBackgroundRect.isVisible = true
                    binding.ivMainBackgroundHexagon.isGone = true
                    binding.ivMainBackgroundCircle.isGone = true
                    binding.llLayer1.setBackgroundResource(R.drawable.bg_dotted_border)
                    binding.llLayer2.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    binding.llLayer3.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    layer2Selected = false
                    layer3Selected = true
                    // While these slider values are set, `layer3Selected` is true. Any change
                    // callback fired here therefore sees layer 3 as the selected layer. Both flags
                    // are cleared right after.
                    binding.sliderRed.value = 0f
                    binding.sliderGreen.value = 0f
                    binding.sliderBlue.value = 0f
                    layer2Selected = false
                    layer3Selected = false
                    // The layer-3 swatch and the rectangle background both get the same dark grey,
                    // rgb(40, 45, 51).
                    binding.ivLayer3.setBackgroundColor(Color.rgb(40, 45, 51))
                    binding.ivMainBackgroundRect.backgroundTintList =
                        ColorStateList.valueOf(Color.rgb(40, 45, 51));
                }

                // The three shape buttons each leave exactly one background view visible. They
                // change neither the colours nor the layer flags.
                R.id.ivCircle ->{
                    binding.ivMainBackgroundRect.isGone = true
                    binding.ivMainBackgroundHexagon.isGone = true
                    binding.ivMainBackgroundCircle.isVisible = true
                }

                R.id.ivHexagon ->{
                    binding.ivMainBackgroundRect.isGone = true
                    binding.ivMainBackgroundHexagon.isVisible = true
                    binding.ivMainBackgroundCircle.isGone = true
                }
                R.id.ivRect ->{
                    binding.ivMainBackgroundRect.isVisible = true
                    binding.ivMainBackgroundHexagon.isGone = true
                    binding.ivMainBackgroundCircle.isGone = true
                }

                // Clearing both flags means slider moves go to neither the text nor the background
                // while the image layer is selected. This row also opens the media picker, with
                // results going to `mediaListener`.
                R.id.llLayer1 ->{
                    binding.llLayer1.setBackgroundResource(R.drawable.bg_dotted_border)
                    binding.llLayer2.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    binding.llLayer3.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    layer2Selected = false
                    layer3Selected = false
                    showPickMediaDialog(mediaListener, true)
                }

                // Selects the text layer, so `editingTextColor` becomes true for the slider
                // listener.
                R.id.llLayer2 ->{
                    binding.llLayer1.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    binding.llLayer2.setBackgroundResource(R.drawable.bg_dotted_border)
                    binding.llLayer3.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    layer2Selected = true
                    layer3Selected = false
                }

                // Selects the background layer, so `editingBackgroundColor` becomes true for the
                // slider listener.
                R.id.llLayer3 ->{
                    binding.llLayer1.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    binding.llLayer2.setBackgroundResource(R.drawable.bg_dotted_border_offwhite)
                    binding.llLayer3.setBackgroundResource(R.drawable.bg_dotted_border)
                    layer2Selected = false
                    layer3Selected = true
                }
            }
        }
    }

    private val mediaListener = object : MediaCaptureCallback.Listener {
        override fun onMediaPicked(path: String?, mimeType: String) {
            // The path is stored even when it is null. Apply then rejects it through the
            // `isNullOrBlank` check.
            logoImagePath = path
            // The same image is loaded into the logo preview and into the layer-1 thumbnail.
            ImageLoader.load(binding.ivLogoImage, logoImagePath)
            ImageLoader.load(binding.ivLayer1, logoImagePath)
        }

        override fun onPickerClosed() = Unit

        override fun onPickerOpened() = Unit
    }
}
