/*
 * Lets the user pick or capture one image or video, optionally tag a game from a search list and
 * choose a coin option, then sends the media to the view model for upload. Clicks on the screen
 * and on two popup dialogs go through one listener that switches on view id. Picked media reaches
 * mediaCallback: images are shown at once, while videos are sent to a trimmer, and
 * onActivityResult reads the trimmer and cropper results. selectedMediaPath is the shared state
 * written by all of these paths and read on submit. View model answers are handed to separate
 * observer classes, which read this fragment's fields.
 */
package com.app.clivi.ui.home.addpost

import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import app.addpost.AddPostFragmentBase
import app.addpost.AddPostObserver
import app.addpost.PostStateObserver
import app.addpost.UploadStateObserver
import app.binding.CaptureOptionDialogBinding
import app.binding.FragmentAddPostBinding
import app.binding.UploadPostDialog
import app.callback.CallbackManager
import glide.GlideApp
import app.extensions.getTrimmedText
import app.fragment.hideKeyboard
import app.fragment.observeApiToastMessages
import app.fragment.showFragmentSnackbar
import glide.GlideRequests
import app.image.loadImage
import app.lifecycle.ChatUtils
import app.live.DebouncedClickListener
import app.media.capture.MediaCapture
import app.media.capture.MediaCapture.MediaCallback
import app.observers.ActionObserver
import app.onboarding.GameListAdapter
import adapters.GGCoinsAdapter
import app.utils.getFileInMb
import app.utils.getPathFromUri
import app.videotrim.VideoCompressOption
import app.videotrim.VideoTrimRequest

import com.app.clivi.R
import com.app.clivi.data.models.GGCoinsData
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.response.game.GameListData
import com.theartofdev.edmodo.cropper.CropImage

import java.io.File

/**
 * The fragment is the click listener for both adapters, so coin and game picks call back into
 * onCoinSelected and onGameClick below.
 */
class AddPostFragment : AddPostFragmentBase<FragmentAddPostBinding>(), GGCoinsAdapter.GGCoinsClickListener, GameListAdapter.GameClickListener {

    companion object {
        const val DEFAULT_FLAGS = 0

        /** The screen's views, for its answer observers. */
        fun getBinding(fragment: AddPostFragment): FragmentAddPostBinding = fragment.binding
    }

    /**
     * All four views share one listener, which dispatches on view id; the dialog views created
     * later reuse the same listener and the same when.
     */
    override fun setClickListeners() {
        binding.btnUploadNewPost.setOnClickListener(clickListener)
        binding.btnDiscardPistMedia.setOnClickListener(clickListener)
        binding.ivThumbImage.setOnClickListener(clickListener)
        binding.btnSubmitUpload.setOnClickListener(clickListener)
    }

    /**
     * viewModels() creates the model lazily on first access and scopes it to this fragment, so
     * getViewModel and viewModel both return this one instance.
     */
    private val viewModelDelegate: AddPostViewModel by viewModels()

    fun getViewModel(): AddPostViewModel = viewModelDelegate

    /** The same view model, as the answer observers read it. */
    @get:JvmName("getPostViewModel")
    val viewModel: AddPostViewModel
        get() = viewModelDelegate

    override fun observeViewModel() {
        // The message is an Int string resource id, resolved with getString; a null value shows
        // nothing.
        getViewModel().uploadProgress.observe(viewLifecycleOwner, Observer { message ->
            message?.let {
                showFragmentSnackbar(
                    binding.rootAddPost,
                    getString(it)
                )
            }
        })
        observeApiToastMessages { data ->
            Toast.makeText(requireContext(), data, Toast.LENGTH_SHORT).show()
        }

        // Observing with viewLifecycleOwner removes these observers when the view is destroyed, so
        // a recreated view registers fresh ones without duplicates. The upload and post observers
        // get this fragment so they can read its fields.
        getViewModel().gameListResult.observe(viewLifecycleOwner, AddPostObserver())
        getViewModel().gameListAlias.observe(viewLifecycleOwner, ActionObserver(1, this))
        getViewModel().uploadResult.observe(viewLifecycleOwner, UploadStateObserver(this))
        getViewModel().postResult.observe(viewLifecycleOwner, PostStateObserver(this))
    }

    override fun initData() {
        // callbackManager is lateinit and is read first thing in onActivityResult, so a result
        // that arrives before this line runs would throw UninitializedPropertyAccessException.
        callbackManager = CallbackManager()

        glideRequests = GlideApp.with(this)
        // With no arguments bundle, both ids stay null.
        teamId = arguments?.getString("key_team_id")
        teamOwnerId = arguments?.getString("key_team_owner_id")

        ggCoinsList.clear()
        // Four fixed promotion entries with ids 1 to 4; onCoinSelected later copies ggCoins and
        // minutes from whichever entry the adapter reports.
        ggCoinsList.add(
            GGCoinsData(
                1,
                getString(R.string.lbl_30_gg_coins),
                getString(R.string.lbl_10_minutes),
                30,
                10
            )
        )

        ggCoinsList.add(
            GGCoinsData(
                2,
                getString(R.string.lbl_50_gg_coins),
                getString(R.string.lbl_30_minutes),
                50,
                30
            )
        )

        ggCoinsList.add(
            GGCoinsData(
                3,
                getString(R.string.lbl_70_gg_coins),
                getString(R.string.lbl_1_hour),
                70,
                60
            )
        )

        ggCoinsList.add(
            GGCoinsData(
                4,
                getString(R.string.lbl_100_gg_coins),
                getString(R.string.lbl_2_hours),
                100,
                120
            )
        )

        // The adapter and layout manager are created only once; on a later initData the existing
        // adapter is just refreshed. ggCoinsList is cleared before the entries are added, so it
        // holds the same four entries each time this method runs.
        if (ggCoinsAdapter == null) {
            ggCoinsAdapter = GGCoinsAdapter(ggCoinsList, this)
            // The same layoutManager field is reassigned for the game list below, so afterwards it
            // holds the game list's manager; each RecyclerView keeps its own manager because each
            // was set directly.
            layoutManager = LinearLayoutManager(requireContext())
            binding.recyclerPromote.layoutManager = layoutManager
            binding.recyclerPromote.adapter = ggCoinsAdapter
        } else {
            ggCoinsAdapter?.notifyDataSetChanged()
        }

        // The first request uses an empty query; results arrive through gameListResult and the
        // observers.
        getViewModel().getGameList(
            GameListRequest(
                1,
                10,
                ""
            )
        )
        if (gameListAdapter == null) {
            // The adapter starts with an empty list.
            gameListAdapter = GameListAdapter(
                arrayListOf(), this,
                glideRequests
            )
            layoutManager = LinearLayoutManager(requireContext())
            binding.rvGameSuggestionList.layoutManager = layoutManager
            binding.rvGameSuggestionList.adapter = gameListAdapter
        } else {
            gameListAdapter?.notifyDataSetChanged()
        }

        binding.cbSuperPost.setOnCheckedChangeListener { _, isChecked ->
            superPostChecked = isChecked
        }
        // Clearing the text fires onTextChanged with empty text, which takes the hideGameList
        // branch.
        binding.edtSearch.setEndIconOnClickListener {
            binding.edtSearchText.text = null
        }
        binding.edtSearchText.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

                // Reads the field's current text rather than s; every non-empty change sends a new
                // request with the trimmed text, so typing three letters sends three requests.
                val charSequence = binding.edtSearchText.text!!

                if (charSequence.isNotEmpty()) {
                    // A positive velocity flings the scroll view downward; hideGameList flings
                    // with 0.
                    binding.nsvMainAddPost.fling(700)
                    binding.rvGameSuggestionList.visibility = View.VISIBLE
                    getViewModel().getGameList(
                        GameListRequest(
                            1,
                            10,
                            binding.edtSearchText.getTrimmedText()
                        )
                    )
                } else {
                    hideGameList()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentAddPostBinding =
        FragmentAddPostBinding.inflate(inflater, container, false)


    /**
     * The uri's string form becomes selectedMediaPath. For a trimmer path P,
     * Uri.parse(P).toString() gives back P, so this matches the value set just before the call.
     */
    private fun showThumbnail(galleryUri: Uri?) {

        binding.btnDiscardPistMedia.visibility = View.VISIBLE
        binding.ivThumbImage.visibility = View.VISIBLE

        val file = File(galleryUri.toString())
        selectedMediaPath = galleryUri.toString()
        GlideApp.with(requireContext()).asBitmap()
            .load(Uri.fromFile(file))
            .into(binding.ivThumbImage)
    }

    /**
     * Hides the suggestions, stops the fling and closes the keyboard; used on empty search text
     * and after a game is picked.
     */
    private fun hideGameList() {
        binding.rvGameSuggestionList.visibility = View.GONE
        binding.nsvMainAddPost.fling(0)
        hideKeyboard(view)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to callbackManager first, before this fragment's own branches.
        callbackManager.onActivityResult(requestCode, resultCode, data)
        // Any exception is printed and dropped. A missing trimmer extra (the !! throws) or a null
        // path then leaves selectedMediaPath and the thumbnail unchanged.
        try {
            when {
                // Result from the video trimmer
                requestCode == 324 && data != null -> {
                    // This branch does not look at resultCode, only at the request code and a
                    // non-null intent.
                    val cropImageFilePath = data.getStringExtra("trimmed_video_path")!!
                    selectedMediaPath = cropImageFilePath
                    showThumbnail(Uri.parse(data.getStringExtra("trimmed_video_path")))
                }

                // Result from the image cropper
                requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE -> {
                    val result = CropImage.getActivityResult(data)
                    when (resultCode) {
                        RESULT_OK -> {
                            with(binding) {
                                // The thumbnail views are made visible before the path is
                                // resolved, so they stay visible even if a later step throws.
                                btnDiscardPistMedia.visibility = View.VISIBLE
                                ivThumbImage.visibility = View.VISIBLE
                            }
                            // Resolve the cropped image uri to a file path.
                            val resultUri = result.uri
                            val newCompressedImagePath =
                                activity?.let {
                                    getPathFromUri(
                                        it,
                                        resultUri
                                    )
                                }
                            val file = File(newCompressedImagePath)
                            selectedMediaPath = file.absolutePath

                            binding.ivThumbImage.loadImage(selectedMediaPath)
                        }
                        // The error is only read; nothing is shown to the user.
                        CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                            result.getError()
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty string means no media is selected. The media callback, the two result branches and
     * the discard button all write this field; submit reads it.
     */
    var selectedMediaPath = ""
    var mediaUrl = ""
    var thumbnailPath = ""
    /**
     * Starts as "image" and is set only on submit, to "video"; nothing shown sets it back, so it
     * stays "video" after one video submit.
     */
    var mediaType = "image"
    var teamId: String? = null
    var teamOwnerId: String? = null
    var selectedGameId = ""
    /**
     * One instance serves the fragment's buttons and the views of both dialogs, which is why the
     * when covers dialog ids too.
     */
    private val clickListener: DebouncedClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.btnDiscardPistMedia -> {
                    selectedMediaPath = ""
                    binding.btnDiscardPistMedia.visibility = View.GONE
                    binding.ivThumbImage.visibility = View.GONE
                }

                R.id.ivGallery -> {
                    // dialogpickMedia exists only after btnUploadNewPost has been clicked, so the
                    // check avoids UninitializedPropertyAccessException.
                    if (this@AddPostFragment::dialogpickMedia.isInitialized) {
                        dialogpickMedia.dismiss()
                    }
                    MediaCapture.pickFromGallery(galleryLauncher, this@AddPostFragment, mediaCallback)
                }

                R.id.ivCamera -> {
                    if (this@AddPostFragment::dialogpickMedia.isInitialized) {
                        dialogpickMedia.dismiss()
                    }
                    val view = CaptureOptionDialogBinding.inflate(layoutInflater)
                    view.cameraImage.setOnClickListener(
                        clickListener
                    )
                    view.videoImage.setOnClickListener(
                        clickListener
                    )
                    dialogCaptureMedia = Dialog(
                        requireActivity(),
                        android.R.style.Theme_Black_NoTitleBar
                    ).apply {
                        setCancelable(true)
                    }
                    dialogCaptureMedia.setContentView(view.rootLayout)
                    view.cameraImage.setOnClickListener {
                        launchMediaPicker(false)
                    }
                    view.videoImage.setOnClickListener {
                        launchMediaPicker(true)
                    }
                    view.cancelButton.setOnClickListener {
                        dialogCaptureMedia.dismiss()
                    }

                    // The dialog's background is a blurred snapshot of the fragment's current root
                    // view.
                    val bitmap = ChatUtils.drawToBitmap(binding.root)
                    val blurredImage = ChatUtils.fastBlur(bitmap, 50)
                    val drawable = BitmapDrawable(resources, blurredImage)
                    view.rootLayout.background = drawable

                    dialogCaptureMedia.show()
                }

                R.id.btnSubmitUpload -> {

                    val requestFile: File = File(selectedMediaPath)

                    // The check is strict: a file of exactly 20.0 MB is uploaded, and 20.01 MB
                    // shows the size error.
                    if (requestFile.getFileInMb() > 20.0) {
                        showFragmentSnackbar(
                            binding.rootAddPost,
                            getString(R.string.error_file_size_limit)
                        )
                    } else {
                        // Any path containing ".mp4" anywhere marks the post as video.
                        if (selectedMediaPath.contains(".mp4")) {
                            mediaType = "video"
                        }
                        getViewModel().uploadPostMedia(
                            request = selectedMediaPath,
                            selectedGameId = selectedGameId,
                            title = binding.edtTitle.getTrimmedText()
                        )
                    }
                }

                R.id.btnUploadNewPost -> {

                    val binding = UploadPostDialog.inflate(layoutInflater)
                    binding.ivGallery.setOnClickListener(clickListener)
                    binding.ivCamera.setOnClickListener(clickListener)

                    // Each click builds a new dialog and replaces the previous reference.
                    dialogpickMedia = Dialog(
                        requireActivity(),
                        android.R.style.Theme_Black_NoTitleBar
                    ).apply {
                        setCancelable(true)
                    }
                    dialogpickMedia.setContentView(binding.root)
                    binding.btnCancel.setOnClickListener {
                        dialogpickMedia.dismiss()
                    }

                    val bitmap = ChatUtils.drawToBitmap(this@AddPostFragment.binding.root)
                    val blurredImage = ChatUtils.fastBlur(bitmap, 50)
                    val drawable = BitmapDrawable(resources, blurredImage)
                    binding.root.background = drawable
                    dialogpickMedia.show()
                }
            }
        }
    }

    /**
     * Only the launcher differs; both capture kinds report through mediaCallback.
     */
    fun launchMediaPicker(isVideo: Boolean) {
        if (isVideo) {
            MediaCapture.captureMedia(videoCaptureLauncher, this, mediaCallback, isVideo)
        } else {
            MediaCapture.captureMedia(imageCaptureLauncher, this, mediaCallback, isVideo)
        }
    }

    private lateinit var callbackManager: CallbackManager
    /**
     * Set in initData and passed to GameListAdapter.
     */
    private lateinit var glideRequests: GlideRequests
    private lateinit var dialogpickMedia: Dialog
    /**
     * Created only in the ivCamera branch; its lambdas close over this field.
     */
    lateinit var dialogCaptureMedia: Dialog

    var ggCoinsAdapter: GGCoinsAdapter? = null

    var gameListAdapter: GameListAdapter? = null

    var layoutManager: LinearLayoutManager? = null

    val ggCoinsList = ArrayList<GGCoinsData>()

    /**
     * Zero in both means no coin option is selected.
     */
    var selectedGgCoins = 0
    var selectedMinutes = 0
    @JvmField var superPostChecked = false


    override fun onGameClick(position: Int, data: GameListData) {
        // setText fires the search watcher at once, which shows the list and sends another
        // request; hideGameList then hides the list again.
        binding.edtSearchText.setText(data.name)
        // The id is stored as a string and sent with the upload.
        selectedGameId = data._id.toString()
        hideGameList()
    }

    override fun onCoinSelected(data: GGCoinsData) {
        // A null ggCoins or minutes leaves the previous value in place; deselecting resets both
        // values to 0.
        if (data.isSelected) {
            data.ggCoins?.let { selectedGgCoins = it }
            data.minutes?.let { selectedMinutes = it }
        } else {
            selectedGgCoins = 0
            selectedMinutes = 0
        }
    }

    private val mediaCallback = object : MediaCallback {
        // The raw path is stored at once, even for videos, so submit uses it until a trimmer
        // result replaces it.
        override fun onMediaSelected(p: String, type: String) {
            selectedMediaPath = p
            if (type.contains("video")) {
                val myUri = Uri.fromFile(File(p))
                val trimRequest = VideoTrimRequest(myUri.toString())
                val options = trimRequest.options
                options.hideSeekBar = true
                options.compressOption = VideoCompressOption(0)
                options.destination = "/storage/emulated/0/DCIM/Clivi"
                // The trimmer is started with this fragment; onActivityResult reads the
                // trimmed_video_path extra from its results.
                trimRequest.start(this@AddPostFragment)
            } else {
                binding.btnDiscardPistMedia.visibility = View.VISIBLE
                binding.ivThumbImage.visibility = View.VISIBLE
                binding.ivThumbImage.loadImage(selectedMediaPath)
            }
        }

        // Multi-selection, dismissal and cancellation change nothing here, so the previous
        // selection stays.
        override fun onMediaListSelected(paths: ArrayList<*>) {}

        override fun onDismissed() {}

        override fun onCancelled() {}
    }
}
