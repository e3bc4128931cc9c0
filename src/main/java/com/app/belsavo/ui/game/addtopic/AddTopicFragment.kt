/*
 * Lets the user pick media for a new forum topic, upload it, and then create the topic. Picked
 * images go through a fixed 2:1 crop screen and videos go to startCameraCapture; the results come
 * back in onActivityResult, which sets mediaPath and shows a thumbnail. On submit, the fields and
 * mediaPath are validated and the file is sent as a multipart upload through AddPostViewModel. The
 * upload result triggers a second AddTopicRequest carrying the server's file name, which
 * AddTopicViewModel posts. Its outcome, and any validation error, is shown in a snackbar, and a
 * status of 1 closes the screen.
 */
package com.app.clivi.ui.game.addtopic

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import app.media2.AddTopicFragmentBase
import com.app.clivi.R
import com.app.clivi.data.models.request.game.AddTopicRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.bumptech.glide.Glide
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import databinding.FragmentAddTopicBinding
import files.FileUtils
import images.ImageLoader
import app.live.DebouncedClickListener
import media.MediaPicker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState
import java.io.File
import java.util.ArrayList

class AddTopicFragment : AddTopicFragmentBase<FragmentAddTopicBinding>() {
    /**
     * Used only for the media upload; its uploadResult starts the second, topic-creating step.
     */
    val postViewModel: AddPostViewModel by viewModels()
    private val topicViewModel: AddTopicViewModel by viewModels()
    /** Associated forum id **/
    var forumId: String = ""

    /** Associated game id **/
    var gameId: String = ""
    /**
     * Local path of the chosen media, and empty when none is chosen; the picker, the crop result,
     * the trimmer result and showThumbnail set it, and discard clears it.
     */
    var mediaPath = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddTopicBinding {
        return FragmentAddTopicBinding.inflate(inflater, container, false)
    }

    /**
     * Missing arguments become empty strings, so a request is still built and sent with empty ids.
     */
    override fun readArguments() {
        forumId = arguments?.getString("forum_id")?:""
        gameId = arguments?.getString("game_id")?:""
    }

    override fun observeData() {
        with(postViewModel) {
            // Runs after uploadPostMedia; the topic is created only when the upload response
            // status is 1.
            uploadResult.observe(this@AddTopicFragment) { state ->
                state?.let {
                    MiscUtils.handleViewState<BaseResponse<UploadFileResponse>>(it, binding.rootAddTopic) { response ->
                        if (response?.status == 1) {
                            //Create the topic with the uploaded file name after the upload succeeded
                            val request =
                                AddTopicRequest(forumId, gameId, binding.edtGameDescription.text.toString(), binding.edtTitle.text.toString(), response?.data?.fileName!!)

                            // Validated again because the image field now holds the uploaded file
                            // name instead of the local path.
                            if (topicViewModel.validate(request)) {
                                topicViewModel.addTopic(request)
                            }
                        }
                    }
                }
            }

        }
        with(topicViewModel) {
            // Outcome of addTopic; the server message is shown whatever the status.
            uploadState.observe(this@AddTopicFragment) { state ->
                state?.let {
                    MiscUtils.handleViewState<BaseResponse<Any>>(it, binding.rootAddTopic) { response ->
                        MessageUtils.showFragmentSnackbar(this@AddTopicFragment, binding.rootAddTopic, response?.message!!)
                        // A status of 1 means the topic exists, so the fragment is left through
                        // the activity's back handling.
                        if (response?.status == 1) {
                            requireActivity().onBackPressed()
                        }
                    }
                }
            }

            // Carries string resource ids set by validate, so getString turns them into the
            // snackbar text.
            errorMessage.observe(this@AddTopicFragment) { res ->
                res?.let {
                    MessageUtils.showFragmentSnackbar(this@AddTopicFragment, binding.rootAddTopic, getString(it))
                }
            }

        }

    }

    override fun setupClickListeners() {
        binding.btnSubmitUpload.setOnClickListener(clickListener)
        binding.btnDiscardPistMedia.setOnClickListener(clickListener)
        binding.ivThumbImage.setOnClickListener(clickListener)
        binding.btnUploadNewPost.setOnClickListener(clickListener)
    }

    /**
     * Every button shares this listener; the view id picks the branch.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnSubmitUpload -> {
                    val request =
                        AddTopicRequest(forumId, gameId, binding.edtGameDescription.text.toString(), binding.edtTitle.text.toString(), mediaPath)
                    // Checks title and media before any upload, so an empty mediaPath never
                    // reaches the File call.
                    if (topicViewModel.validate(request)) {
                        // If FileUtils.getFileSizeMb reports more than 20, a snackbar is shown and
                        // the return leaves onDebouncedClick with nothing uploaded.
                        File(mediaPath).let { file ->
                            if (FileUtils.getFileSizeMb(file) > 20) {
                                MessageUtils.showFragmentSnackbar(
                                    this@AddTopicFragment,
                                    binding.rootAddTopic,
                                    getString(R.string.error_file_size_limit)
                                )
                                return
                            }
                            // The part is always labelled image/jpeg and sent under the form field
                            // name "file".
                            val requestFile = file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                            val body = MultipartBody.Part.createFormData("file", file.name, requestFile)
                            //Upload the file first and then create the topic using the uploaded file name
                            postViewModel.uploadPostMedia(body)
                        }
                    }
                }
                R.id.btnDiscardPistMedia -> {
                    binding.btnDiscardPistMedia.isVisible = false
                    binding.ivThumbImage.isVisible = false
                    // With mediaPath empty, the next submit fails validation with error_media.
                    mediaPath = ""
                }
                R.id.btnUploadNewPost -> {
                    // The chosen file comes back through mediaPickerCallback.
                    showPickMediaDialog(mediaPickerCallback, false)
                }
                else -> {
                }
            }
        }
    }

    private val mediaPickerCallback = object : MediaPicker.MediaPickerCallback {
        override fun onMediaSelected(imagePath: String, mimeType: String) {
            // The raw pick is stored at once; for images it is replaced only when the crop returns
            // RESULT_OK, so a cancelled crop leaves this uncropped path with no thumbnail shown.
            mediaPath = imagePath
            if (mimeType.contains("video")) {
                startCameraCapture(Uri.fromFile(File(imagePath)).toString())

            } else {

                // Null when the fragment is detached, in which case the crop screen gets no
                // source.
                val resultUri: Uri? = activity?.let { FileUtils.getUri(it, File(mediaPath)) }
                val cropImageOptions = CropImageOptions()
                // Together with fixAspectRatio, this forces the crop box to be twice as wide as it
                // is tall, for example 800x400.
                cropImageOptions.aspectRatioX = 2
                cropImageOptions.aspectRatioY = 1
                cropImageOptions.fixAspectRatio = true
                val context = requireContext()
                // Checks the options before they are put into the bundle.
                cropImageOptions.validate()
                val intent = Intent()
                intent.setClass(context, CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", resultUri)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropImageOptions)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // The cropped result is handled in onActivityResult under the same request code.
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            }
        }

        override fun onMediaListSelected(mediaPaths: ArrayList<*>) {
            super.onMediaListSelected(mediaPaths)
        }

        override fun onCancel() {
        }

        override fun onError() {
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any exception here, such as a missing extra or an unresolved path, is only printed;
        // mediaPath and the views stay as they were.
        try {
            // Result of the video trimmer
            if (requestCode == 324 && data != null) {
                mediaPath = data.getStringExtra("trimmed_video_path")!!
                // showThumbnail also overwrites mediaPath with the parsed URI's string form.
                showThumbnail(Uri.parse(data.getStringExtra("trimmed_video_path")))
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val result = CropImage.getActivityResult(data)
                when (resultCode) {

                    Activity.RESULT_OK -> {
                        binding.btnDiscardPistMedia.isVisible = true
                        binding.ivThumbImage.isVisible = true
                        // Turns the crop result's content URI back into a file path so it can be
                        // uploaded later as a File.
                        val resultUri = activity?.let { FileUtils.getPath(it, result.uri) }

                        mediaPath = File(resultUri).absolutePath
                        ImageLoader.load(binding.ivThumbImage, mediaPath)
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        result.error
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the discard button and the preview, and loads the first frame of the file as a bitmap
     * through Glide.
     */
    fun showThumbnail(filePath: Uri?) {
        binding.btnDiscardPistMedia.isVisible = true
        binding.ivThumbImage.isVisible = true
        val imgFile = File(filePath.toString())
        mediaPath = filePath.toString()
        Glide.with(requireContext()).asBitmap().load(Uri.fromFile(imgFile)).into(binding.ivThumbImage)
    }
}
