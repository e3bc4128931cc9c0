/*
 * Lets the user attach a photo or video to a problem report and send it, with a title and
 * description, through SettingsViewModel. The upload button opens a dialog with a blurred backdrop
 * offering gallery or camera, and camera leads to a second dialog choosing photo or video capture.
 * MediaPicker returns each pick to pickerCallback, which stores the path, resolves a File and
 * either previews an image at once or sends a video to the trimmer. The trimmer's answer arrives
 * in onActivityResult, which sets the video preview. filePath, imgFile and mediaType are state
 * shared by the picker callback, discard and submit, and submit reads them after a size check.
 */
package com.app.clivi.ui.profile.settings.helpcenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.faq.ReportProblemFragmentBase as ReportBaseFragment
import app.faq.ReportProblemObserver
import app.faq.UploadObserver
import com.app.clivi.R
import com.app.clivi.ui.profile.settings.SettingsViewModel
import com.bumptech.glide.Glide
import app.binding.CaptureOptionDialogBinding
import databinding.FragmentReportProblemFragmentBinding
import app.binding.UploadPostDialog
import extensions.textValue
import files.FileUtils
import imaging.BlurUtils
import app.live.DebouncedClickListener
import mediapicker.MediaPicker
import viewstate.showFragmentSnackbar
import videotrim.CompressOption
import videotrim.TrimVideoBuilder
import java.io.File
import java.util.ArrayList

class ReportProblemFragment : ReportBaseFragment<FragmentReportProblemFragmentBinding>() {
    /**
     * Kept as a field so the gallery and camera clicks in clickListener can dismiss the dialog
     * that opened them.
     */
    var dialogpickMedia: Dialog? = null
    private var dialogCaptureMedia: Dialog? = null
    /**
     * The File resolved in pickerCallback, used by the size check when filePath is a content: URI.
     */
    var imgFile: File? = null
    val viewModel by viewModels<SettingsViewModel>()
    var mediaType = "image"
    var draftTitle: String = ""
    /**
     * Empty until a pick succeeds; discard resets it to empty.
     */
    var filePath=""

    /** The camera launchers of the picture and video capture; both hand the answer to CaptureUtils. */
    private val imageCaptureLauncher get() = cameraLauncher
    private val videoCaptureLauncher get() = cameraLauncher


    /**
     * One listener serves the fragment's buttons and the pick dialog's icons, choosing the action
     * by view id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivGallery -> {
                    dialogpickMedia?.dismiss()
                    MediaPicker.openGallery(galleryLauncher, this@ReportProblemFragment, pickerCallback)
                }

                R.id.ivCamera -> {
                    dialogpickMedia?.dismiss()
                    openCaptureOptionDialog()
                }

                R.id.btnUploadReportFile -> {
                    openPickMediaDialog()
                }

                R.id.btnSubmitUpload -> {

                    // A content: path is measured through imgFile when one exists, because
                    // File(filePath) on a URI string does not name a real file.
                    val fileSizeInMb = FileUtils.sizeInMb(
                        if (filePath.startsWith("content:")) imgFile ?: File(filePath) else File(filePath)
                    )
                    // A 20.5 MB file is refused with a snackbar, while exactly 20 passes, since
                    // the test is strictly greater.
                    if (fileSizeInMb > 20) {
                        showFragmentSnackbar(
                            this@ReportProblemFragment,
                            binding.rootAddReport,
                            getString(R.string.error_file_size_limit)
                        )
                        // Returns from onDebouncedClick, so submitReport is never called for an
                        // oversized file.
                        return
                    }
                    // Any path containing ".mp4" anywhere counts, so "clip.mp4.jpg" would also set
                    // "video".
                    if(filePath.contains(".mp4")){
                        mediaType="video"
                    }
                    viewModel.submitReport(
                        filePath,
                        binding.edtTitle.textValue(),
                        binding.edtGameDescription.textValue()
                    )
                }



                // The preview and the discard button are hidden, and the picked file is cleared.
                R.id.btnDiscardReportFile -> {
                    filePath = ""
                    imgFile = null
                    mediaType = "image"
                    binding.btnDiscardReportFile.visibility=View.GONE
                    binding.ivThumbImage.visibility=View.GONE
                }
            }
        }
    }

    //Dialog for choosing between Camera and Gallery
    private fun openPickMediaDialog() {

        val dialogBinding =
            UploadPostDialog.inflate(layoutInflater)
        dialogBinding.ivGallery.setOnClickListener(clickListener)
        dialogBinding.ivCamera.setOnClickListener(clickListener)
        // The dialog uses a no-title theme, and its root gets a blurred capture of the fragment as
        // background, set below before show().
        dialogpickMedia = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
        dialogpickMedia?.setCancelable(true)
        dialogpickMedia?.setContentView(dialogBinding.root)

        dialogBinding.btnCancel.setOnClickListener(View.OnClickListener {
            dialogpickMedia?.dismiss()
        })

        /*Shadow Blur*/
        val blurBitmap =
            BlurUtils.blur(BlurUtils.captureBitmap(binding.root), 50)
        dialogBinding.root.background = blurBitmap.toDrawable(resources)
        /*Shadow Blur*/

        dialogpickMedia?.show()

    }


    //Dialog for choosing a file from Camera
    private fun openCaptureOptionDialog() {
        val dialogBinding = CaptureOptionDialogBinding.inflate(layoutInflater)
        dialogBinding.cameraImage.setOnClickListener(clickListener)
        dialogBinding.videoImage.setOnClickListener(clickListener)
        dialogCaptureMedia = Dialog(requireActivity(), android.R.style.Theme_Black_NoTitleBar)
        dialogCaptureMedia?.setCancelable(true)
        dialogCaptureMedia?.setContentView(dialogBinding.root)

        // These lambdas replace the clickListener set on the same two views just above, so taps
        // here open the camera instead.
        dialogBinding.cameraImage.setOnClickListener{
            openMediaPicker(true)
            dialogCaptureMedia?.dismiss()
        }
        dialogBinding.videoImage.setOnClickListener{
            openMediaPicker(false)
            dialogCaptureMedia?.dismiss()
        }

        dialogBinding.cancelButton.setOnClickListener{
            dialogCaptureMedia?.dismiss()
        }

        /*Shadow Blur*/
        val blurBitmap =
            BlurUtils.blur(BlurUtils.captureBitmap(binding.root), 100)
        dialogBinding.root.background = blurBitmap.toDrawable(resources)
        /*Shadow Blur*/

        dialogCaptureMedia?.show()

    }

    private val pickerCallback = object :
        MediaPicker.MediaCallback {
        @SuppressLint("Range")
        override fun onMediaSelected(path: String, mimeType: String) {
            // filePath is set before resolving the File, so it holds the raw picked path even if
            // resolution throws.
            filePath = path
            val uri = Uri.parse(path)
            // When the resolver returns a cursor with a row and a DATA value, the file path comes
            // from the DATA column of its first row. Otherwise the URI's own path is used, and !!
            // throws if that path is null.
            val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
            imgFile = File(
                if (cursor == null) {
                    uri.path!!
                } else {
                    // use closes the cursor after the DATA column is read, including when reading
                    // throws.
                    cursor.use {
                        val idx = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
                        if (idx >= 0 && it.moveToFirst()) it.getString(idx) ?: uri.path!! else uri.path!!
                    }

                }
            )
            // Videos get no preview here; setPreviewUri is reached only from onActivityResult once
            // the trimmer answers.
            if (imgFile.toString().contains(".mp4")) {
                val myUri = Uri.fromFile(imgFile!!)
                val destinationUri = "/storage/emulated/0/DCIM/Clivi"
                val options2 = CompressOption(0)

                val basicVideoTrimmer = TrimVideoBuilder(myUri.toString())
                basicVideoTrimmer.options.accurateCut = true
                basicVideoTrimmer.options.compressOption = options2
                basicVideoTrimmer.options.destination = destinationUri
                basicVideoTrimmer.start(this@ReportProblemFragment)


            } else {
                // decodeFile returns null when the file cannot be decoded, and
                // setImageBitmap(null) then leaves the thumbnail empty while the discard button
                // still shows.
                val bitmap = BitmapFactory
                    .decodeFile(imgFile!!.absolutePath)
                binding.btnDiscardReportFile.visibility=View.VISIBLE
                binding.ivThumbImage.visibility=View.VISIBLE
                binding.ivThumbImage.setImageBitmap (bitmap)

            }
        }

        override fun onMultipleMediaSelected(paths: ArrayList<Uri>) = Unit
        override fun onCancelled() = Unit
        override fun onFailed() = Unit
    }

    /**
     * The two branches differ only in the launcher property, and both properties return
     * cameraLauncher.
     */
    private fun openMediaPicker(isImage: Boolean){
        if(isImage){
            MediaPicker.openCamera(imageCaptureLauncher, this@ReportProblemFragment, pickerCallback, isImage)
        }else{
            MediaPicker.openCamera(videoCaptureLauncher, this@ReportProblemFragment, pickerCallback, isImage)
        }
    }

    /*Update UI after video Picking(Thumbnail)*/
    private fun setPreviewUri(uri: Uri?) {
        binding.btnDiscardReportFile.visibility=View.VISIBLE
        binding.ivThumbImage.visibility=View.VISIBLE
        // The URI string is treated as a filesystem path: it becomes filePath and is wrapped back
        // into a file URI for Glide.
        val str = uri.toString()
        val file = File(str)
        filePath = uri.toString()
        Glide.with(requireContext()).load(Uri.fromFile(file)).into(binding.ivThumbImage)
    }


    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 324 and non-null data are read; all others are left to
        // the superclass.
        if (requestCode == 324 && data != null) {
            try {
                // If the extra is missing, !! throws before the assignment, so filePath keeps its
                // old value and the catch only prints the trace.
                filePath=data.getStringExtra("trimmed_video_path")!!
                setPreviewUri(Uri.parse(data.getStringExtra("trimmed_video_path")))

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    /**
     * Only the fragment's own buttons are wired here; the dialog icons get listeners when each
     * dialog is built.
     */
    override fun bindClickListeners() {
        binding.btnUploadReportFile.setOnClickListener(clickListener)
        binding.btnDiscardReportFile.setOnClickListener(clickListener)
        binding.btnSubmitUpload.setOnClickListener(clickListener)
    }

    override fun onViewsReady() {}

    override fun observeViewModel() {
        // errorMessage carries a string resource id; a null value shows nothing, and the fragment
        // is the lifecycle owner for this observer.
        viewModel.errorMessage.observe(this, Observer { data: Int? ->
            data?.let {
                val messageString = getString(it)
                showFragmentSnackbar(
                    this@ReportProblemFragment,
                    binding.rootAddReport,
                    messageString
                )
            }
        })

        // Upload and report results are handled by observer classes that receive this fragment.
        viewModel.uploadFileResult.observe(this, UploadObserver(this))
        viewModel.reportResult.observe(this, ReportProblemObserver(this))


    }

    companion object {
        private const val initialIndex = 0
    }

    /**
     * Inflated with attachToParent false, leaving the fragment machinery to add the view to its
     * container.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentReportProblemFragmentBinding {
        return FragmentReportProblemFragmentBinding.inflate(inflater, container, false)
    }
}
