/*
 * Base fragment that offers a pick-media dialog over a blurred snapshot of the screen. The dialog
 * has gallery and camera choices. showPickMediaDialog must run first: it stores the selector and
 * the captureOnly flag that the shared debounced listener reads on each tap. Gallery opens the
 * gallery launcher. Camera either launches the single-item selector directly, when captureOnly is
 * set, or opens a second dialog with camera, video and cancel actions. The option numbers passed
 * to the dialog listeners are 0 or 1, built from defaultOption.
 */
package app.media2

import android.app.Dialog
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.view.View
import androidx.viewbinding.ViewBinding
import app.binding.CaptureOptionDialogBinding
import app.binding.UploadPostDialog
import app.dialog.ActionClickListener2
import app.dialog.CancelClickListener
import app.dialog.DialogClickListener
import app.lifecycle.ChatUtils
import app.live.DebouncedClickListener
import app.media.BaseFragment
import app.media.capture.CaptureHelper
import app.picker.MediaPicker
import app.picker.MediaPickerMode
import com.app.clivi.R

abstract class BaseMediaPickerFragment<B : ViewBinding> : BaseFragment<B>() {

    private lateinit var dialogpickMedia: Dialog
    lateinit var dialogCaptureMedia: Dialog
    /**
     * Set only in showPickMediaDialog. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var selector: CaptureHelper.Selector
    private var captureOnly: Boolean = false
    companion object { const val defaultOption = 0 }
    /**
     * One debounced listener serves both dialogs and dispatches on the tapped view's id.
     */
    private val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivGallery -> {
                    // The guard covers a tap that arrives when no pick dialog has been created.
                    if (::dialogpickMedia.isInitialized) dialogpickMedia.dismiss()
                    CaptureHelper.openGallery(galleryLauncher, this@BaseMediaPickerFragment, selector)
                }
                R.id.ivCamera -> {
                    if (::dialogpickMedia.isInitialized) dialogpickMedia.dismiss()
                    if (captureOnly) {
                        launchMediaSelector(false)
                    } else {
                        val captureOptionBinding = CaptureOptionDialogBinding.inflate(layoutInflater)
                        // A view keeps only its last click listener, so the DialogClickListener
                        // and ViewClickListener set below handle these taps.
                        captureOptionBinding.cameraImage.setOnClickListener(this@BaseMediaPickerFragment.clickListener)
                        captureOptionBinding.videoImage.setOnClickListener(this@BaseMediaPickerFragment.clickListener)

                        // Full-screen theme with no title bar; back or an outside tap can cancel
                        // it.
                        dialogCaptureMedia = Dialog(this@BaseMediaPickerFragment.requireContext(),
                            android.R.style.Theme_Black_NoTitleBar
                        ).apply { setCancelable(true) }
                        dialogCaptureMedia.setContentView(captureOptionBinding.rootLayout)
                        captureOptionBinding.cameraImage.setOnClickListener(
                            DialogClickListener(
                                defaultOption + 1,
                                this@BaseMediaPickerFragment
                            )
                        )
                        captureOptionBinding.videoImage.setOnClickListener(
                            ViewClickListener(
                                defaultOption,
                                this@BaseMediaPickerFragment
                            )
                        )
                        captureOptionBinding.cancelButton.setOnClickListener(
                            ActionClickListener2(
                                defaultOption + 1,
                                this@BaseMediaPickerFragment
                            )
                        )
                        // Snapshots the fragment's root view as it looks now and blurs it with
                        // radius 50. The pick dialog uses 100.
                        val drawable: Drawable =
                            BitmapDrawable(
                                resources,
                                ChatUtils.fastBlur(
                                    ChatUtils.drawToBitmap(binding.root),
                                    50
                                )
                            )
                        captureOptionBinding.rootLayout.background = drawable
                        dialogCaptureMedia.show()
                    }

                }
            }
        }
    }

    /**
     * Builds a MediaPicker for path with the picker enabled, mode 0 and a fixed output directory,
     * then starts it from this fragment.
     */
    fun startCameraCapture(path: String) {
        val options = MediaPicker(path)
        options.config.also {
            it.enabled = true
            it.mode = MediaPickerMode(0)
            it.directory = "/storage/emulated/0/DCIM/Mediabox"
        }
        options.start(this)

    }

    /**
     * Each call builds a fresh dialog and replaces the stored reference. The selector and flag
     * saved here apply to every later tap.
     */
    fun showPickMediaDialog(selector: CaptureHelper.Selector, captureOnly: Boolean) {
        this.selector = selector
        this.captureOnly = captureOnly
        val postDialogBinding = UploadPostDialog.inflate(layoutInflater)
        postDialogBinding.ivGallery.setOnClickListener(clickListener)
        postDialogBinding.ivCamera.setOnClickListener(clickListener)
        // The dialog must exist before the Cancel listener and the background are attached below.
        dialogpickMedia = Dialog(this@BaseMediaPickerFragment.requireContext(),
            android.R.style.Theme_Black_NoTitleBar
        ).apply { setCancelable(true) }
        dialogpickMedia.setContentView(postDialogBinding.root)
        postDialogBinding.btnCancel.setOnClickListener(CancelClickListener(defaultOption + 1, this))
        val drawable: Drawable =
            BitmapDrawable(resources, ChatUtils.fastBlur(ChatUtils.drawToBitmap(binding.root), 100))
        postDialogBinding.root.background = drawable
        dialogpickMedia.show()
    }

    /**
     * true goes to multiSelectLauncher (the gallery launcher); false goes to singleSelectLauncher
     * (the camera launcher).
     */
    fun launchMediaSelector(selectMultiple: Boolean) {
        if (selectMultiple) {
            CaptureHelper.launchSelector(multiSelectLauncher, this, selector, selectMultiple)
        } else {
            CaptureHelper.launchSelector(singleSelectLauncher, this, selector, selectMultiple)
        }
    }

    /** The camera's and the gallery's launchers, under the names the selector is launched with. */
    val singleSelectLauncher get() = cameraLauncher
    val multiSelectLauncher get() = galleryLauncher

    /** Closes the pick-media dialog (its Cancel button). */
    fun dismissPickMediaDialog() {
        // Does nothing if the pick dialog was never created.
        if (::dialogpickMedia.isInitialized) dialogpickMedia.dismiss()
    }

    /** Screen hooks for a picker screen's start and clean-up; empty by default. */
    open fun onStartUp() {}
    open fun onCleanUp() {}
}
