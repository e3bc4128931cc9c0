/*
 * Collects a title, a description and one picture or video for a tournament match result, then
 * uploads the media. Upload opens a chooser: the gallery, or the camera and then photo or video.
 * MediaCapture hands the pick to mediaPickerCallback, which sends images through a fixed 2:1 crop
 * and videos through trimming. onActivityResult stores the final file in mediaPath and shows a
 * preview. Submit checks the title, the media, the description, the confirm box and a 20 MB cap in
 * that order, stops at the first failure with a snackbar, and only then uploads the file as one
 * multipart part through addPostViewModel.
 */
package com.app.clivi.ui.tournament.result

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import base.ApiResultObserver
import base.ApiStateObserver
import fenvotro.BaseFragment
import callback.CallbackManager
import com.app.clivi.R
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.app.clivi.ui.tournament.details.TournamentDetailsViewModel
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import databinding.CaptureMediaDialogBinding
import databinding.PickMediaDialogBinding as CaptureOptionDialogBinding
import databinding.ReportTournamentResultBinding
import edittext.getTrimmedText
import files.getFileSizeMb
import files.getPathFromUri
import files.getUriForFile
import images.ImageLoader
import app.utils.blur.drawToBitmap
import app.utils.blur.fastBlur
import app.live.DebouncedClickListener
import media.MediaCapture
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import snackbar.showFragmentSnackbar
import videotrim.CompressOption
import videotrim.TrimVideoBuilder
import java.io.File

/**
 * All screen state is plain fields. mediaPath alone decides what Submit uploads; it is set by the
 * pick, by the trim or crop result and by showThumbnail, and cleared by the discard button.
 */
class ReportTournamentResult : BaseFragment<ReportTournamentResultBinding>() {
    /**
     * lateinit, so it must be assigned in readArguments before any use; each run of readArguments
     * replaces it with a new instance.
     */
    lateinit var callbackManager: CallbackManager
    /**
     * Assigned a new dialog on every Upload tap; the gallery and camera branches dismiss whichever
     * dialog it holds last.
     */
    private lateinit var dialogpickMedia: Dialog
    /**
     * Built on each camera tap; its photo and video buttons dismiss it before capture starts.
     */
    private lateinit var dialogCaptureMedia: Dialog
    /**
     * Both view models are scoped to this fragment by viewModels().
     */
    val tournamentViewModel: TournamentDetailsViewModel by viewModels()
    private val addPostViewModel: AddPostViewModel by viewModels()
    /**
     * Starts as "image" and becomes "video" only in the Submit branch, based on the path's suffix.
     */
    var mediaType: String? = "image"
    private var mediaThumb = ""

    /**
     * Written by a video pick, the trim result, the crop result and showThumbnail, and cleared by
     * discard; whichever of these ran last decides what Submit uploads.
     */
    var mediaPath: String = ""
    var tournamentId : String = ""
    var matchId : String = ""
    var opponentId : String = ""

    /** The name the upload gave the report's picture or video; the report sends it as its media. */
    var unusedText: String = ""

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ReportTournamentResultBinding {
        // Inflated with attachToParent false, because the view a fragment returns is attached by
        // the fragment manager.
        return ReportTournamentResultBinding.inflate(inflater, container, false)
    }


    /**
     * All three buttons share clickListener, whose when block dispatches on the view id.
     */
    override fun bindClicks() {
        binding.btnUploadNewPost.setOnClickListener(clickListener)
        binding.btnSubmitUpload.setOnClickListener(clickListener)
        binding.btnDiscardPistMedia.setOnClickListener(clickListener)

    }

    /**
     * Registered once per call; what follows a finished upload is decided by ApiResultObserver,
     * which is built with this fragment.
     */
    override fun observeViewModels() {
        addPostViewModel.uploadResult.observe(this, ApiResultObserver(this))
        tournamentViewModel.leaveState.observe(this, ApiStateObserver(this))

    }

    override fun readArguments() {
        // Created here so it exists before onActivityResult forwards to it.
        callbackManager = CallbackManager()
        // Missing arguments become empty strings rather than null.
        tournamentId =  arguments?.getString("id") ?: ""
        matchId =  arguments?.getString("match_id") ?: ""
        opponentId =  arguments?.getString("opponent_id") ?: ""

    }

    /**
     * Shared by the screen's buttons and by the chooser's gallery and camera images, so the
     * dialogs reuse the same dispatch.
     */
    private val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnUploadNewPost -> {
                    // A fresh chooser is inflated on every Upload tap, so no view state carries
                    // over between openings.
                    val pickBinding = CaptureOptionDialogBinding.inflate(layoutInflater)

                    pickBinding.ivGallery.setOnClickListener(clickListener)
                    pickBinding.ivCamera.setOnClickListener(clickListener)

                    // Uses a theme with no title bar, so pickBinding's root is the dialog's whole
                    // content.
                    dialogpickMedia = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                    // The back key closes the chooser, the same as its cancel button.
                    dialogpickMedia.setCancelable(true)
                    dialogpickMedia.setContentView(pickBinding.root)
                    pickBinding.btnCancel.setOnClickListener { dialogpickMedia.dismiss() }
                    // Blurred snapshot of the screen as the dialog background
                    val bitmap = drawToBitmap(binding.root)
                    val blurredBitmap = fastBlur(bitmap, 50)
                    val blurredDrawable = BitmapDrawable(resources, blurredBitmap)
                    pickBinding.root.background = blurredDrawable

                    // The snapshot is taken before show, so the blur shows this screen and not the
                    // dialog.
                    dialogpickMedia.show()
                }

                R.id.btnSubmitUpload -> {
                    val enteredTitle = getTrimmedText(binding.edtTitle)
                    // getTrimmedText may return null, so both null and blank count as a missing
                    // title.
                    if (enteredTitle == null || enteredTitle.isEmpty()) {
                        showFragmentSnackbar(
                            this@ReportTournamentResult,
                            layout = binding.rootAddPost,
                            message = getString(R.string.error_enter_title)
                        )
                        return
                    }
                    // An empty mediaPath means nothing has been picked, captured or kept after
                    // trimming or cropping yet.
                    if (mediaPath.isEmpty()) {
                        showFragmentSnackbar(
                            this@ReportTournamentResult,
                            layout = binding.rootAddPost,
                            message = getString(R.string.error_media)
                        )
                        return
                    }
                    // The description is checked only after the media, so a missing picture is
                    // reported before a missing description.
                    val description = getTrimmedText(binding.edtGameDescription)
                    if (description == null || description.isEmpty()) {
                        showFragmentSnackbar(
                            this@ReportTournamentResult,
                            layout = binding.rootAddPost,
                            message = getString(R.string.error_desc)
                        )
                        return
                    }
                    // Submission requires the confirm checkbox; without it nothing is uploaded.
                    if (!binding.cbSuperPost.isChecked) {
                        showFragmentSnackbar(
                            this@ReportTournamentResult,
                            layout = binding.rootAddPost,
                            message = getString(R.string.error_confirm_details)
                        )
                        return
                    }

                    // This one File is used for the size check, the part body and both part names.
                    val file = File(mediaPath)
                    // Checked after the other validations so the file is only touched once all
                    // text fields and the confirm box pass; a file of exactly 20.0 MB still
                    // passes.
                    if (getFileSizeMb(file) > 20.0) {
                        showFragmentSnackbar(
                            this@ReportTournamentResult,
                            layout = binding.rootAddPost,
                            message = getString(R.string.error_file_size_limit)
                        )
                        return
                    }

                    // Set only on the ".mp4" suffix and never reset to "image", so after one video
                    // submit the fragment keeps reporting "video" even for a later image.
                    if (mediaPath.endsWith(".mp4"))
                        mediaType = "video"

                    // The part is always labelled image/jpeg, including for videos.
                    val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // The file name is used both as the form field name and as the upload file
                    // name.
                    val body = MultipartBody.Part.createFormData(file.name, file.name, requestFile)
                    // The request carries only the media part; the title and description stay on
                    // screen.
                    addPostViewModel.uploadPostMedia(body)
                }

                R.id.ivCamera -> {
                    // The gallery/camera chooser may not have been created if this handler runs
                    // without it, so it is only dismissed once initialized.
                    if (::dialogpickMedia.isInitialized) {
                        dialogpickMedia.dismiss()
                    }

                    // The photo/video dialog is rebuilt on every camera tap, as the chooser is.
                    val captureBinding = CaptureMediaDialogBinding.inflate(layoutInflater)

                    captureBinding.cameraImage.setOnClickListener(clickListener)
                    captureBinding.videoImage.setOnClickListener(clickListener)


                    dialogCaptureMedia = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
                    dialogCaptureMedia.setCancelable(true)
                    // Its content root is layoutRoot, the same view that gets the blurred
                    // background below.
                    dialogCaptureMedia.setContentView(captureBinding.layoutRoot)

                    // These listeners replace the shared clickListener set just above, so taps on
                    // cameraImage and videoImage never reach the when block.
                    captureBinding.cameraImage.setOnClickListener {
                        dialogCaptureMedia.dismiss()
                        // false takes the photo path of launchMediaPicker.
                        launchMediaPicker(false)
                    }
                    captureBinding.videoImage.setOnClickListener {
                        dialogCaptureMedia.dismiss()
                        launchMediaPicker(true)
                    }
                    // Cancel closes the photo/video dialog; the chooser was already dismissed
                    // above, so nothing stays open.
                    captureBinding.cancelButton.setOnClickListener { dialogCaptureMedia.dismiss() }
                    val bitmap = drawToBitmap(binding.root)
                    val blurredBitmap = fastBlur(bitmap, 50)
                    val blurredDrawable = BitmapDrawable(resources, blurredBitmap)
                    captureBinding.layoutRoot.background = blurredDrawable


                    dialogCaptureMedia.show()
                }

                R.id.ivGallery -> {
                    if (::dialogpickMedia.isInitialized) {
                        dialogpickMedia.dismiss()
                    }
                    // The gallery uses galleryRequestCode with the same mediaPickerCallback as the
                    // camera, so both sources end in onMediaSelected.
                    MediaCapture.pickFromGallery(galleryRequestCode, this@ReportTournamentResult, mediaPickerCallback)
                }
                R.id.btnDiscardPistMedia -> {
                    // Hides the preview and clears mediaPath, so a later submit needs new media.
                    mediaPath = ""
                    // Both preview views are hidden together, and the next crop or trim result
                    // shows them again together.
                    binding.btnDiscardPistMedia.isGone = true
                    binding.ivThumbImage.isGone = true
                }
            }
        }
    }

    private fun launchMediaPicker(b: Boolean) {
        // true means video capture with cameraRequestCode, false means photo capture with
        // pickRequestCode; the flag is also passed on to MediaCapture.
        if (b) {
            MediaCapture.capture(
                cameraRequestCode,
                this, mediaPickerCallback, b
            )
        } else {
            MediaCapture.capture(
                pickRequestCode,
                this, mediaPickerCallback, b
            )
        }
    }


    /**
     * Receives every pick, from the camera or the gallery; only onMediaSelected acts, and the
     * other three callbacks leave mediaPath and the preview untouched.
     */
    private val mediaPickerCallback = object : MediaCapture.Callback {
        override fun onMediaSelected(selectedImagePath: String, type: String) {
            // A video is set before trimming finishes, so a cancelled trim still leaves the raw
            // selection as the media to upload; an image is only kept once cropped.
            // Only the suffix of the type is checked, so any type string ending in "video" goes to
            // trimming and everything else, including unknown types, goes to cropping.
            if (type.endsWith("video")) {
                mediaPath = selectedImagePath
                // Uri.fromFile gives a file: URI, which TrimVideoBuilder receives as a string.
                val myUri = Uri.fromFile(File(mediaPath))
                val compressDialog = TrimVideoBuilder(myUri.toString())
                compressDialog.options.enabled = true
                compressDialog.options.compressOption = CompressOption(0)
                compressDialog.options.destination = "/storage/emulated/0/DCIM/AppMedia"
                // Started with this fragment, so the trimmed result comes back through this
                // fragment's onActivityResult.
                compressDialog.start(this@ReportTournamentResult)
            } else {

                // Null when the fragment is detached; the crop screen is then started with a null
                // source.
                val imageUri: Uri? = activity?.let { getUriForFile(it, File(selectedImagePath)) }
                // Must match the requestCode branch in onActivityResult that reads the crop
                // result.
                val cropActivityRequestCode = CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE
                // The options force a 2:1 crop, and validate checks them before they are put in
                // the bundle.
                val options = CropImageOptions()
                options.aspectRatioX = 2
                options.aspectRatioY = 1
                options.fixAspectRatio = true
                options.validate()
                // An explicit intent to CropImageActivity carries the source and the options in
                // one nested bundle.
                val intent =
                    Intent(this@ReportTournamentResult.requireContext(), CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", imageUri)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // The legacy result API is used so the result comes back through this fragment's
                // onActivityResult with request code 203.
                startActivityForResult(intent, cropActivityRequestCode)
            }
        }

        override fun onMediaListSelected(paths: ArrayList<*>) {

        }

        override fun onCancel() {

        }

        override fun onDismissed() {

        }
    }

    /**
     * Handles the trim and crop results; any other request code reaches only callbackManager.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forwarded first so results owned by callbackManager are handled even when this
        // fragment's own branches below throw.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Any exception in either branch is printed and swallowed, so onActivityResult itself
        // never throws from here.
        try {
            // 324: trimmed video result, 203: cropped image result
            if (requestCode == 324 && data != null) {
                val trimmedPath = data.getStringExtra("trimmed_video_path")
                // Throws when the trim result carries no path; the surrounding try/catch swallows
                // it and mediaPath keeps the untrimmed source path set in onMediaSelected.
                mediaPath = trimmedPath!!
                // The path is read from the intent a second time and passed on as a Uri;
                // showThumbnail turns it back into the same path string.
                showThumbnail(Uri.parse(data.getStringExtra("trimmed_video_path")))
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                // Read before the resultCode check, so the success branch and the error branch
                // both use it.
                val result = CropImage.getActivityResult(data)
                if (resultCode == android.app.Activity.RESULT_OK) {
                    binding.btnDiscardPistMedia.isVisible = true
                    binding.ivThumbImage.isVisible = true
                    // Read only on RESULT_OK, when the crop result is expected to be present.
                    val resultUri: Uri = result.uri
                    // getPathFromUri turns the crop result's URI into a filesystem path, so File,
                    // the size check and the upload can all use it.
                    val filePath = activity?.let { getPathFromUri(it, resultUri) }
                    // Fails with a null path when detached or when the URI cannot be resolved; the
                    // catch below swallows it and leaves the previous mediaPath in place.
                    mediaPath = File(filePath!!).absolutePath
                    // ImageLoader gets the absolute path, which is the same string Submit later
                    // checks and uploads.
                    ImageLoader.displayImage(binding.ivThumbImage, mediaPath)
                } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
                    // Crop failed
                    result!!
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows the trimmed video's preview: both preview views become visible, and Glide loads the
     * file into ivThumbImage as a drawable.
     */
    private fun showThumbnail(uri: Uri) {

        // Made visible here as in the crop branch, so the discard button can hide them again.
        binding.btnDiscardPistMedia.isVisible = true
        binding.ivThumbImage.isVisible = true

        // The trim result is a plain filesystem path, not a URI, so it goes through File and then
        // Uri.fromFile for Glide; mediaPath is set to the same string so the submit check and the
        // ".mp4" test see the trimmed file.
        val file = File(uri.toString())
        mediaPath = uri.toString()

        // requireContext() needs the fragment to be attached; because this runs inside
        // onActivityResult's try, a detached fragment only leads to a printed exception.
        Glide.with(requireContext())
            .asDrawable()
            .load(Uri.fromFile(file))
            .into(binding.ivThumbImage)
    }
}
