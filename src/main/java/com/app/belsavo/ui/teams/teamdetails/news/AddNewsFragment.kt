/*
 * Lets a team member create or edit a team news item with a title, a description and an optional
 * image or video. Arguments supply the team ids and, when editing, the existing news, which
 * prefills the form. On submit the request is validated. If a new local media file is attached, it
 * is uploaded first through the post view model, and the upload observer then sends the news with
 * the returned file name. mediaPath and mediaType are shared by the picker, the trimming result,
 * the discard button and the submit path.
 */
package com.app.clivi.ui.teams.teamdetails.news

import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.net.toUri
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.app.clivi.R
import com.app.clivi.data.models.request.team.AddUpdteNewsRequest
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.bumptech.glide.Glide
import app.belsavo.session.NavConstants
import databinding.FragmentAddNewsBinding
import extensions.getTrimmedText
import files.FileUtils
import app.news.AddNewsHiltFragment
import app.live.DebouncedClickListener
import mediapicker.MediaPicker
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import viewext.gone
import app.image.loadImage
import viewext.visible
import viewstate.handleViewState
import viewstate.showFragmentSnackbar
import java.io.File

class AddNewsFragment : AddNewsHiltFragment() {

    /**
     * A null teamId stops submission at the click handler, so a missing argument leaves the button
     * doing nothing.
     */
    private var teamId: String? = null
    private var teamOwnerId: String? = null
    private var newsData: NewsListData? = null

    /**
     * Holds either the stored media path of the news being edited or a local file path chosen
     * here; comparing it with newsData.media decides whether an upload is needed.
     */
    private var mediaPath: String? = null
    private var mediaType: String? = null

    private val teamNewsViewModel: TeamNewsViewModel by viewModels()
    private val addPostViewModel: AddPostViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddNewsBinding {
        return FragmentAddNewsBinding.bind(
            inflater.inflate(
                R.layout.fragment_add_news,
                container,
                false
            )
        )
    }

    override val binding: FragmentAddNewsBinding
        get() = viewBinding as FragmentAddNewsBinding

    override fun readArguments() {
        teamId = arguments?.getString("key_team_id")
        teamOwnerId = arguments?.getString("key_team_owner_id")
        newsData = arguments?.getParcelable(
            "key_news_data"
        )
    }

    override fun setupViews(): Unit = with(binding) {

        btnAddNews.setOnClickListener(actionClickListener)
        btnDiscardPistMedia.setOnClickListener(actionClickListener)
        btnUploadNewPost.setOnClickListener(actionClickListener)
        edtGameDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Only updates the visible counter, e.g. 12 typed characters show "12 / 255";
                // nothing here stops input past 255.
                tvCharLimit.text = "${s?.length ?: 0} / 255"
            }
        })

        newsData?.let { newsData ->
            edtTitle.setText(newsData.title)
            edtGameDescription.setText(newsData.description)

            mediaPath = newsData.media
            mediaType = newsData.mediaType

            // Stored media paths are prefixed with NavConstants.lastMessage before loading, while
            // freshly picked images load their local path as is.
            if (!mediaPath.isNullOrBlank()) {
                btnDiscardPistMedia.visible()
                ivThumbImage.visible()
                ivThumbImage.loadImage(NavConstants.lastMessage + mediaPath)
            }
        }

    }

    override fun setupObservers() {
        // Fires after checkFileSizeAndUpload finishes, turning a successful upload into the actual
        // add or update call.
        addPostViewModel.uploadResult.observe(this) { result ->
            result?.handleViewState(binding.rootAddNews) { apiResponse ->
                if (apiResponse?.status == 1) {
                    val response = apiResponse.data

                    // Title and description are read again when the upload completes, and media is
                    // replaced by the server file name instead of the local path.
                    val news = AddUpdteNewsRequest(
                        newsId = newsData?._id,
                        teamId = teamId,
                        teamOwnerId = teamOwnerId,
                        title = binding.edtTitle.getTrimmedText(),
                        description = binding.edtGameDescription.getTrimmedText(),
                        media = response?.fileName!!,
                        mediaType = mediaType
                    )

                    // Validation runs again because the fields may have been edited while the
                    // upload was in progress.
                    if (teamNewsViewModel.validateNews(news)) {
                        teamNewsViewModel.addUpdateNews(news)
                    }
                }
            }
        }
        teamNewsViewModel.actionResult.observe(this) { result ->
            result?.handleViewState(binding.rootAddNews) { response ->
                showFragmentSnackbar(binding.rootAddNews, response?.message!!)
                if (response.status == 1) {
                    findNavController().popBackStack()
                }
            }
        }
        // The view model reports validation failures as string resource ids, which are resolved
        // here.
        teamNewsViewModel.errorMessage.observe(this) { resId ->
            resId?.let {
                showFragmentSnackbar(binding.rootAddNews, getString(it))
            }
        }

    }

    private val actionClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnAddNews -> {
                    val newsRequest = AddUpdteNewsRequest(
                        title = binding.edtTitle.getTrimmedText(),
                        description = binding.edtGameDescription.getTrimmedText(),
                        newsId = newsData?._id,
                        teamId = teamId,
                        teamOwnerId = teamOwnerId,
                        media = mediaPath,
                        mediaType = mediaType
                    )

                    // Worked cases: editing news whose media is still its stored path sends the
                    // update directly; after picking "/storage/x.jpg" the file is uploaded first;
                    // new news without media is sent directly.
                    if (teamNewsViewModel.validateNews(newsRequest)) {
                        if (teamId != null) {
                            if (newsData != null && !mediaPath.isNullOrEmpty()) {
                                // An unchanged path means the media is already on the server, so
                                // no upload is needed.
                                if (newsData?.media != mediaPath) {
                                    checkFileSizeAndUpload(mediaPath ?: return)
                                } else {
                                    teamNewsViewModel.addUpdateNews(newsRequest)
                                }
                            } else {
                                if (!mediaPath.isNullOrBlank()) {
                                    checkFileSizeAndUpload(mediaPath!!)
                                } else {
                                    teamNewsViewModel.addUpdateNews(newsRequest)
                                }
                            }
                        }
                    }
                }

                R.id.btnUploadNewPost -> {
                    // The picked result arrives in mediaPickerListener, not here.
                    showPickMediaDialog(mediaPickerListener, false)
                }

                R.id.btnDiscardPistMedia -> {
                    binding.apply {
                        btnDiscardPistMedia.gone()
                        ivThumbImage.gone()
                    }
                    // Clearing both fields makes a later submit send no media, even when editing
                    // news that had some.
                    mediaPath = null
                    mediaType = null

                }
            }
        }
    }

    private fun checkFileSizeAndUpload(path: String) {
        val imageFile = File(path)

        // Limit upload size to 20 MB
        if (FileUtils.getFileSizeMb(imageFile) > 20) {
            showFragmentSnackbar(binding.rootAddNews, getString(R.string.error_file_size_limit))
        } else {

            val mediaFile = File(path)

            // Any mediaType other than "video", including null, is sent as image/jpeg.
            val requestFile = if (mediaType == "video") {
                mediaFile.asRequestBody("video/mp4".toMediaTypeOrNull())
            } else {
                mediaFile.asRequestBody("image/jpeg".toMediaTypeOrNull())
            }

            // The form field is named after the file, and the file name goes with the part.
            val multipartBody = MultipartBody.Part.createFormData(
                mediaFile.name,
                mediaFile.name,
                requestFile
            )

            // The response comes back through addPostViewModel.uploadResult, observed in
            // setupObservers.
            addPostViewModel.uploadPostMedia(multipartBody)
        }
    }

    private val mediaPickerListener = object : MediaPicker.MediaPickerListener {
        override fun onMediaPicked(path: String?, mimeType: String) {
            // Videos are not shown right away; they go to the trimming screen, and the thumbnail
            // appears only when onActivityResult receives the trimmed path.
            if (mimeType.contains("video")) {
                mediaPath = path
                mediaType = "video"
                // Only the video branch dereferences path, so a null path on a video pick throws
                // here.
                val myUri = File(path!!).toUri()
                startCameraCapture(myUri.toString())
            } else if (mimeType.contains("image")) {
                // Images skip trimming, and their thumbnail is loaded from the local path straight
                // away.
                mediaPath = path
                mediaType = "image"
                binding.btnDiscardPistMedia.visible()
                binding.ivThumbImage.visible()
                binding.ivThumbImage.loadImage(mediaPath)
            }
        }

        override fun onCancel() {
        }

        override fun onDismiss() {
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the video trimming screen
        if (requestCode == 324) {
            if (data != null) {
                try {
                    // The trimmed file replaces the picked one, so the trimmed video is what gets
                    // uploaded; any exception is only printed and leaves the previous state shown.
                    mediaPath = data.getStringExtra("trimmed_video_path")
                    showVideoThumbnail(Uri.parse(data.getStringExtra("trimmed_video_path")))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun showVideoThumbnail(uri: Uri?) {
        binding.btnDiscardPistMedia.visible()
        binding.ivThumbImage.visible()
        // The URI string is treated as a plain file path, and mediaPath is set again to the same
        // string.
        val file = File(uri.toString())
        mediaPath = uri.toString()
        // asBitmap makes Glide decode a still frame from the video file for the thumbnail.
        Glide.with(requireContext()).asBitmap()
            .load(file.toUri())
            .into(binding.ivThumbImage)
    }

}
