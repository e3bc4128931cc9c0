/*
 * Runs a form that creates a new team or edits the team passed in under "key_team_details". A
 * cover image is picked and cropped to 2:1. A logo path can arrive back from the logo screen
 * through this back stack entry's saved state, and a game is chosen from search suggestions. On
 * the next button, a pending local cover is uploaded first, then a pending local logo; each upload
 * result observer stores the returned file name and starts the next step, ending in
 * createOrEditTeam. The shared flag uploadingLogo tells that observer which field the result
 * fills, so it is set before every uploadImage call.
 */
package com.app.clivi.ui.teams.createteam

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.binding.CreateTeamBinding
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.belsavo.viewstate.MiscUtils
import com.bumptech.glide.Glide as GlideApp
import app.coroutines.SharedUtils
import app.files.getPath
import app.files.toUri
import com.bumptech.glide.RequestManager as GlideRequests
import images.ImageLoader
import app.live.DebouncedClickListener
import app.media.capture.MediaCaptureCallback
import app.network.ApiConstants
import app.onboarding.GameListAdapter
import app.teams.createteam.HiltCreateETeamFragment
import app.teams.createteam.OpenStateChangeListener
import app.teams.createteam.TeamSizeSliderListener
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.request.team.CreateTeamRequest
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.home.UploadFileResponse
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.app.clivi.ui.teams.createteam.viewmodels.CreateTeamViewModel
import com.theartofdev.edmodo.cropper.CropImage
import dagger.hilt.android.AndroidEntryPoint
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * Acts as the adapter's GameClickListener, so a tap on a suggestion row comes back through
 * onGameClick.
 */
@AndroidEntryPoint
class CreateETeamFragment : HiltCreateETeamFragment(), GameListAdapter.GameClickListener {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Cover image value sent in the request: the existing team's name, a local path after
     * cropping, or the uploaded file name once the upload succeeds.
     */
    private var teamImage: String? = null

    /**
     * Logo value sent in the request; set only from the existing team or from a finished logo
     * upload.
     */
    private var teamLogo: String? = null

    /**
     * Read by the upload result observer to decide whether the returned file name is the logo or
     * the cover.
     */
    private var uploadingLogo = false

    /**
     * Local cover path still to upload; blank means none. It is kept in a field so initViews can
     * show the thumbnail again when the view is recreated.
     */
    private var mediaPath = ""

    /**
     * Local logo path received from the logo screen; blank means no logo upload is pending.
     */
    private var logoPath = ""

    /**
     * Sent as the team status; starts as "open" and is overwritten from an existing team.
     */
    var teamStatus = "open"

    /**
     * Non-null means edit mode. It decides edit versus create, supplies the team id and supplies
     * the size passed to validation.
     */
    private var teamDetails: MyTeamDetailsData? = null

    private var gameListAdapter: GameListAdapter? = null
    /** The game suggestion list's adapter, which the game page observer fills. */
    val gameAdapter: GameListAdapter? get() = gameListAdapter

    private lateinit var glideRequests: GlideRequests

    private var layoutManager: LinearLayoutManager? = null

    /**
     * Both view models are scoped to this fragment; AddPostViewModel serves the file upload and
     * the game search.
     */
    private val createTeamViewModel by viewModels<CreateTeamViewModel>()
    private val addPostViewModel by viewModels<AddPostViewModel>()

    override val binding get() = viewBinding!! as CreateTeamBinding

    /**
     * Empty until a suggestion is clicked or an existing team is loaded.
     */
    private var gameId = ""

    /**
     * One debounced listener serves four views and dispatches on the clicked view's id.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tvCreateLogo -> {
                    AppNavigator.navigate(
                        this@CreateETeamFragment,
                        R.id.action_createETeam_to_createLogoFragment
                    )
                }

                R.id.btnUploadNewPost -> {
                    showPickMediaDialog(mediaPickerListener, true)
                }

                // Discarding clears the local path and returns teamImage to the one loaded from an
                // existing team, which is still sent.
                R.id.btnDiscardPistMedia -> {
                    binding.btnDiscardPistMedia.isVisible = false
                    binding.ivThumbImage.isVisible = false
                    mediaPath = ""
                    teamImage = teamDetails?.teamImage
                }

                // Order is cover, then logo, then submit. With both pending: the cover uploads
                // with uploadingLogo false, the observer stores teamImage, sees logoPath and
                // uploads the logo, then stores teamLogo and calls createOrEditTeam.
                R.id.btnCreateTeamNext -> {
                    if (!mediaPath.isBlank()) {
                        uploadingLogo = false
                        uploadImage(mediaPath)
                    } else if (!logoPath.isBlank()) {
                        uploadingLogo = true
                        uploadImage(logoPath)
                    } else {
                        createOrEditTeam()
                    }
                }
            }
        }
    }

    /**
     * Builds the request from fields and current view values. The slider float is truncated, so
     * 4.0 becomes "4". Nothing is sent unless validateRequest passes; it receives the existing
     * team's size, or 3 when creating.
     */
    private fun createOrEditTeam() {
        val createTeamRequest = CreateTeamRequest(
            teamLogo = teamLogo,
            gameId = gameId,
            teamName = SharedUtils.getTrimmedText(binding.edtTitle),
            teamImage = teamImage,
            description = SharedUtils.getTrimmedText(binding.edtDescription),
            teamStatus = teamStatus,
            teamSize = binding.sliderTeamSize.value.toInt().toString()
        )
        if (createTeamViewModel.validateRequest(
                createTeamRequest,
                teamDetails?.teamSize ?: 3
            )
        ) {
            if (teamDetails == null)
                createTeamViewModel.createMyTeam(createTeamRequest)
            else {
                // Only the edit request carries the team id.
                createTeamRequest.teamId = teamDetails?._id
                createTeamViewModel.editMyTeam(createTeamRequest)
            }
        }
    }

    /**
     * A captured image goes straight to the cropper with a fixed 2:1 ratio; the crop result comes
     * back in onActivityResult. A null path throws at the !! here. Cancel and dismiss do nothing.
     */
    private val mediaPickerListener = object : MediaCaptureCallback {
        override fun onImageCaptured(imagePath: String?, mimeType: String) {
            val imageUri = activity?.toUri(File(imagePath!!))
            CropImage.activity(imageUri)
                .setAspectRatio(2, 1)
                .setFixAspectRatio(true)
                .start(requireContext(), this@CreateETeamFragment)
        }

        override fun onCancelled() {
        }

        override fun onDismissed() {
        }
    }

    override fun initViews() {
        // The Glide requests must exist before the adapter is built, because the adapter takes
        // them.
        glideRequests = GlideApp.with(this)
        teamDetails = arguments?.getParcelable("key_team_details")
        // These fields outlive the view, so a recreated view gets back the images picked before.
        if (!mediaPath.isBlank()) {
            ImageLoader.load(binding.ivThumbImage, mediaPath)
            binding.btnDiscardPistMedia.isVisible = true
            binding.ivThumbImage.isVisible = true
        }
        if (!logoPath.isBlank()) {
            binding.ivLogo.isVisible = true
            ImageLoader.load(binding.ivLogo, logoPath)
        }
        // The adapter outlives the view; on recreation the new RecyclerView is given it again.
        if (gameListAdapter == null) {
            gameListAdapter = GameListAdapter(arrayListOf(), this, glideRequests)
        }
        // A fresh layout manager is made because a LayoutManager can be attached to only one
        // RecyclerView, and the view may be new.
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameSuggestionList.layoutManager = layoutManager
        binding.rvGameSuggestionList.adapter = gameListAdapter
    }

    override fun inflateBinding(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return CreateTeamBinding.inflate(inflater, group, false)
    }

    override fun setupListeners() {
        binding.tvCreateLogo.setOnClickListener(clickListener)
        binding.btnUploadNewPost.setOnClickListener(clickListener)
        binding.btnDiscardPistMedia.setOnClickListener(clickListener)
        binding.btnCreateTeamNext.setOnClickListener(clickListener)
        binding.rgTeaamStatus.setOnCheckedChangeListener(OpenStateChangeListener(this))
        // The end icon repeats the text watcher's logic: non-empty text shows the list and asks
        // for page 1 with 10 results; empty text hides the list and scrolls back to the top.
        binding.edtSearch.setEndIconOnClickListener {
            if (binding.edtSearchText.text!!.isNotEmpty()) {
                binding.nsvCreateTeam.smoothScrollTo(0, 700)
                binding.rvGameSuggestionList.isVisible = true
                addPostViewModel.getGameList(
                    GameListRequest(
                        page = 1,
                        pagesize = 10,
                        search = SharedUtils.getTrimmedText(binding.edtSearchText)
                    )
                )
            } else {
                binding.rvGameSuggestionList.isVisible = false
                binding.nsvCreateTeam.smoothScrollTo(0, 0)
            }
        }
        binding.edtSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Each text change sends a new search request, and the results observer replaces the
            // list each time.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtSearchText.text!!.isNotEmpty()) {
                    binding.nsvCreateTeam.smoothScrollTo(0, 700)
                    binding.rvGameSuggestionList.isVisible = true
                    addPostViewModel.getGameList(
                        GameListRequest(
                            page = 1,
                            pagesize = 10,
                            search = SharedUtils.getTrimmedText(binding.edtSearchText)
                        )
                    )
                } else {
                    binding.rvGameSuggestionList.isVisible = false
                    binding.nsvCreateTeam.smoothScrollTo(0, 0)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
        binding.edtDescription.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // Shows the current length against 255, e.g. 12 characters gives "12 / 255". It
                // only displays the count and does not limit the input.
                val text = "${editable?.length ?: 0} / 255"
                binding.tvCharLimit.text = text
            }
        })
        binding.sliderTeamSize.addOnChangeListener(TeamSizeSliderListener(this))
        // Prefills the form in edit mode. The search text watcher is already registered, so
        // setting the game name here also starts a search and shows the suggestion list.
        teamDetails?.let {
            binding.edtTitle.setText(it.teamName)
            binding.edtDescription.setText(it.description)
            binding.edtSearchText.setText(it.gameId?.name)
            // Falls back to 3 when the team has no size.
            binding.sliderTeamSize.value = (it.teamSize ?: 3).toFloat()
            binding.tvTeamSize.text = getString(R.string.lbl_team_size) + " = " + it.teamSize
            gameId = it.gameId?.id.toString()
            teamImage = it.teamImage
            teamLogo = it.teamLogo
            // Stored images are relative names, so they are loaded with BASE_URL prefixed.
            if (teamImage != null && !teamImage.isNullOrBlank()) {
                binding.btnDiscardPistMedia.isVisible = true
                binding.ivThumbImage.isVisible = true
                ImageLoader.load(binding.ivThumbImage, ApiConstants.BASE_URL + it.teamImage)
            }
            if (teamLogo != null && !teamLogo.isNullOrBlank()) {
                binding.ivLogo.isVisible = true
                ImageLoader.load(binding.ivLogo, ApiConstants.BASE_URL + it.teamLogo)
                binding.tvCreateLogo.isVisible = false
            }
            // Throws if the existing team has no status. The two radio buttons mirror the "open"
            // and "close" values.
            teamStatus = it.teamStatus!!
            binding.rbOpen.isChecked = it.teamStatus == "open"
            binding.rbClose.isChecked = it.teamStatus == "close"
        }
    }

    override fun observeViewModels() {
        val navController = findNavController()

        val backStackEntry = navController.currentBackStackEntry

        val savedStateHandle = backStackEntry?.savedStateHandle

        // The logo screen returns its result under "logo_image" in this entry's saved state.
        // Observing it as LiveData delivers the value when this fragment's view is active again.
        val liveData =
            savedStateHandle?.getLiveData<String>("logo_image")
        liveData?.observe(viewLifecycleOwner) { imageUrl -> setLogoImage(imageUrl) }
        createTeamViewModel.errorMessageRes.observe(viewLifecycleOwner) { resId ->
            resId?.let {
                MessageUtils.showFragmentSnackbar(this, binding.rootCreateTeam, getString(resId))
            }
        }
        // Only when the response status is 1 does create success open the add members screen with
        // the response. The message is shown for any handled response and throws if it is null.
        createTeamViewModel.createResult.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                MiscUtils.handleViewState(
                    it,
                    binding.rootCreateTeam,
                    listOf(R.id.tvCreateLogo),
                    {
                        MessageUtils.showFragmentSnackbar(
                            this,
                            binding.rootCreateTeam,
                            it?.message!!
                        )
                        if (it?.status != null && it.status == 1)
                            AppNavigator.navigate(
                                this, R.id.action_createETeam_to_addMembersFragment,
                                AddMembersArgs(it)
                            )
                    }
                )
            }
        }
        // Edit success returns to the previous screen instead of going on to add members.
        createTeamViewModel.editResult.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                MiscUtils.handleViewState(
                    it,
                    binding.rootCreateTeam,
                    listOf(R.id.tvCreateLogo),
                    {
                        MessageUtils.showFragmentSnackbar(
                            this,
                            binding.rootCreateTeam,
                            it?.message!!
                        )
                        if (it?.status != null && it.status == 1)
                            findNavController().popBackStack()
                    }
                )
            }
        }

        // Continues the upload chain described at the next button.
        addPostViewModel.uploadResult.observe(viewLifecycleOwner) { viewState ->
            viewState?.let {
                MiscUtils.handleViewState(
                    it,
                    binding.rootCreateTeam,
                    listOf(R.id.tvCreateLogo),
                    {
                        val success = it?.status == 1
                        if (success) {
                            // The upload response data is cast to UploadFileResponse; a null file
                            // name throws at the !! below.
                            val data = it?.data as UploadFileResponse?
                            if (uploadingLogo) {
                                teamLogo = data?.fileName!!
                                createOrEditTeam()
                            } else {
                                teamImage = data?.fileName!!
                                // After the cover, a pending logo is uploaded next; otherwise the
                                // form is submitted.
                                if (!logoPath.isBlank()) {
                                    uploadingLogo = true
                                    uploadImage(logoPath)
                                } else {
                                    createOrEditTeam()
                                }
                            }
                        }
                    }
                )
            }
        }
        addPostViewModel.gameListData.observe(viewLifecycleOwner) {
        }
        // The block runs even for a null response, which clears the list and adds an empty one.
        addPostViewModel.gameListResult.observe(viewLifecycleOwner) { response ->
            response?.list.let {
                // Each result replaces what is already shown, so only the latest search is listed.
                gameListAdapter?.clearItems()
                gameListAdapter?.addList(response?.list ?: arrayListOf())
            }
        }
    }

    private fun uploadImage(path: String) {
        // A pending local logo path fills the logo field for validation, because teamLogo is set
        // only after that upload finishes.
        val logo = if (logoPath.isBlank()) teamLogo else logoPath
        val createTeamRequest = CreateTeamRequest(
            teamLogo = logo,
            gameId = gameId,
            teamName = SharedUtils.getTrimmedText(binding.edtTitle),
            teamImage = teamImage,
            description = SharedUtils.getTrimmedText(binding.edtDescription),
            teamStatus = teamStatus,
            teamSize = binding.sliderTeamSize.value.toInt().toString()
        )

        if (createTeamViewModel.validateRequest(
                createTeamRequest,
                teamDetails?.teamSize ?: 3
            )
        ) {
            // The file is sent as a multipart part named "file" with the image/jpeg type,
            // whichever image it is.
            val file = File(path).asRequestBody("image/jpeg".toMediaTypeOrNull())
            val fileName = File(path).name
            val multipart = MultipartBody.Part.createFormData(
                "file",
                fileName,
                file
            )
            addPostViewModel.uploadPostMedia(multipart)
        }
    }

    /**
     * Handles two results: request code 324 with a "trimmed_video_path" extra, and the cropper's
     * result. Any exception is only printed, so a failure partway can leave some views or fields
     * already changed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        try {
            if (requestCode == 324 && data != null) {
                mediaPath = data.getStringExtra("trimmed_video_path")!!
                setMediaThumbnail(Uri.parse(data.getStringExtra("trimmed_video_path")))
            } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
                val activityResult = CropImage.getActivityResult(data)
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        binding.btnDiscardPistMedia.isVisible = true
                        binding.ivThumbImage.isVisible = true
                        val uri = activityResult.uri
                        val path = activity?.getPath(uri)
                        val imageFile = File(path!!)
                        mediaPath = imageFile.absolutePath
                        // teamImage briefly holds the local path. Because mediaPath is also set,
                        // the next button uploads it and replaces teamImage with the server file
                        // name before submitting.
                        teamImage = imageFile.absolutePath
                        ImageLoader.load(binding.ivThumbImage, imageFile.absolutePath)
                    }
                    CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                        val error = activityResult.error
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Treats the URI's string form as a file path and records it as the pending cover.
     */
    private fun setMediaThumbnail(uri: Uri?) {
        binding.btnDiscardPistMedia.isVisible = true
        binding.ivThumbImage.isVisible = true

        val imgFile = File(uri.toString())
        mediaPath = uri.toString()

        GlideApp.with(requireContext()).asBitmap()
            .load(Uri.fromFile(imgFile)).into(binding.ivThumbImage)
    }

    /**
     * Hides the create-logo link and records the path so the next button uploads the logo. A null
     * value throws.
     */
    private fun setLogoImage(imageUrl: String?) {
        binding.tvCreateLogo.isVisible = false
        logoPath = imageUrl!!
        ImageLoader.load(binding.ivLogo, imageUrl)
        binding.ivLogo.isVisible = true
    }

    /**
     * Setting the text fires the search watcher, which shows the list, scrolls to 700 and requests
     * results. The lines after it then hide the list and scroll back to the top, so the new
     * results load into a hidden list.
     */
    override fun onGameClick(position: Int, item: GameListData) {
        binding.edtSearchText.setText(item.name)
        gameId = item._id.toString()
        binding.rvGameSuggestionList.isVisible = false
        binding.nsvCreateTeam.smoothScrollTo(0, 0)
    }
}
