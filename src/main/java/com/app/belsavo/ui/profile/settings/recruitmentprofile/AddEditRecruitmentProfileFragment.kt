/*
 * Runs the form for adding or editing a recruitment profile, including picking, cropping and
 * uploading its profile and cover pictures. initView reads the add/edit flag and asks
 * SettingsViewModel for the current profile and the metadata. observeLiveData hands each result to
 * an observer that receives this fragment and works through its public properties. A picture goes
 * from the upload dialog to the gallery or camera, then to pickerCallback, which compresses it and
 * opens the cropper; onActivityResult then uploads the crop through SignUpViewModel. The save
 * button builds an AddEditProfileRequest from the fields and passes it to
 * settingsViewModel.saveRecruitmentProfile.
 */
package com.app.clivi.ui.profile.settings.recruitmentprofile

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.binding.RecruitmentProfileBinding
import app.callbacks.ActivityResultDispatcher
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.countries.CountryList
import extensions.getTrimmedText
import app.feed.emoji.MenuDialogs
import app.live.DebouncedClickListener
import app.media.Compressor
import app.media.capture.CaptureUtils
import app.media.capture.ImagePickerCallback
import app.profile.detailtabs.SwitchingObserver
import app.profile.recruitment.AddEditRecruitmentProfileHiltBase
import app.profile.recruitment.CountryItemClickListener
import app.profile.recruitment.MetaDataObserver
import app.profile.recruitment.ProfileDetailsObserver
import app.profile.recruitment.RecruitmentSaveObserver
import app.profile.recruitment.UploadObserver
import app.tools.ContextHelper
import app.ui.adapters.CountryAdapter
import com.app.clivi.R
import com.app.clivi.data.models.request.profile.AddEditProfileRequest
import com.app.clivi.ui.auth.signup.SignUpViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.profile.settings.SettingsViewModel
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

class AddEditRecruitmentProfileFragment : AddEditRecruitmentProfileHiltBase<RecruitmentProfileBinding>() {

    /**
     * Both view models are scoped to this fragment. Profile reads, metadata and saves go through
     * settingsViewModel, and picture uploads go through signUpViewModel.
     */
    private val settingsViewModel: SettingsViewModel by viewModels()
    private val signUpViewModel: SignUpViewModel by viewModels()

    private val helper by lazy { ContextHelper(requireContext()) }
    private lateinit var dialog: Dialog
    private lateinit var callbackManager: ActivityResultDispatcher
    /**
     * Set by the picture click before the upload dialog opens, and still held when the crop comes
     * back. pickerCallback uses it to choose the crop ratio, and isCoverUpload exposes it.
     */
    private var isCoverPic = false
    /**
     * Read from the "is_add_profile" argument and false when it is absent. When true, the request
     * carries no _id and the toolbar shows the add title.
     */
    private var isAddProfile = false

    /**
     * An empty string means no picture. The save sends null for an empty URL instead of "".
     * localPhotoPath and localCoverPath expose these for writing.
     */
    var profilePicUrl = ""
    var coverPicUrl = ""
    var userId = ""
    var profileId = ""

    /**
     * Copied once when the fragment is constructed, so later changes to NavConstants.lastMessage
     * are not seen through imageBaseUrl.
     */
    private var lastMessage = NavConstants.lastMessage

    /** The upload and profile observers read the screen's state under these names. */
    val isCoverUpload: Boolean get() = isCoverPic
    val imageBaseUrl: String get() = lastMessage
    val isLocalOnly: Boolean get() = isAddProfile
    var localCoverPath: String
        get() = coverPicUrl
        set(value) { coverPicUrl = value }
    var localPhotoPath: String
        get() = profilePicUrl
        set(value) { profilePicUrl = value }
    fun settingsViewModel() = settingsViewModel

    /**
     * These lists back the designation, language and hours popups. Each click copies the list as
     * it stands at that moment into a fresh popup list.
     */
    val designations = ArrayList<String>()
    val languages = ArrayList<String>()
    val recruitmentLanguages: ArrayList<String> get() = languages
    val hours = ArrayList<Int>()

    /**
     * One debounced listener serves the form views and, because it is passed into
     * showUploadDialog, the dialog's buttons as well. Clicks are dispatched by view id.
     */
    val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivSelectProfilePic -> {
                    isCoverPic = false
                    dialog = MenuDialogs.showUploadDialog(
                        requireActivity(),
                        this,
                        isFromSettings = true
                    )
                }
                // The cover branch sets the flag to true before building the dialog, so a cover
                // pick is cropped 2:1 instead of 1:1.
                R.id.ivSelectCoverPic -> {
                    isCoverPic = true
                    dialog = MenuDialogs.showUploadDialog(
                        requireActivity(),
                        this,
                        isFromSettings = false
                    )
                }
                // ivGallery, ivCamera and ivDefault are not wired in setListeners, so they are
                // clicked only inside the dialog assigned above. The dialog is dismissed before
                // the picker starts.
                R.id.ivGallery -> {
                    dialog.dismiss()
                    CaptureUtils.openGallery(this@AddEditRecruitmentProfileFragment, galleryLauncher, pickerCallback)
                }
                R.id.ivCamera -> {
                    dialog.dismiss()
                    CaptureUtils.openCamera(cameraLauncher, this@AddEditRecruitmentProfileFragment, pickerCallback, false)
                }
                // Opens the default-image screen in edit mode. The chosen value comes back through
                // the "user_photo" key of the back-stack entry observed in observeLiveData.
                R.id.ivDefault -> {
                    dialog.dismiss()
                    AppNavigator.navigate(
                        this@AddEditRecruitmentProfileFragment,
                        R.id.action_edit_recruitment_profile_to_defaultImage
                    ) {
                        putBoolean("is_edit_profile", true)
                    }
                }
                R.id.etCountry -> {
                }
                R.id.etDesignation -> {
                    val itemListPopup = ArrayList<String>()
                    itemListPopup.addAll(designations)
                    MenuDialogs.createListPopup(
                        requireContext(),
                        view,
                        itemListPopup
                    ) { position, item ->
                        binding.etDesignation.text = item
                    }
                }
                R.id.etLanguage -> {
                    val itemListPopup = ArrayList<String>()
                    itemListPopup.addAll(languages)
                    // The current text is passed as the selected value, so the popup can mark the
                    // language already chosen.
                    val selectedValue = binding.etLanguage.text.toString()
                    MenuDialogs.showListPopup(
                        requireContext(),
                        view,
                        itemListPopup,
                        selectedValue
                    ) { position, item ->
                        binding.etLanguage.text = item
                    }
                }
                // Hours are held as Ints and shown as strings. On save they are parsed back with
                // toIntOrNull, so an empty or non-numeric field sends null.
                R.id.etHoursDay -> {
                    val itemListPopup = ArrayList<String>()
                    hours.forEach {
                        itemListPopup.add(it.toString())
                    }
                    MenuDialogs.createListPopup(
                        requireContext(),
                        view,
                        itemListPopup
                    ) { _, item ->
                        binding.etHoursDay.text = item
                    }
                }
                // In edit mode with profileId "p1" and no cover chosen, the request gets _id "p1"
                // and coverPic null. In add mode _id is always null, whatever profileId holds.
                R.id.btnProfileAction -> {
                    val request = AddEditProfileRequest(
                        _id = if (!isAddProfile) profileId else null,
                        about = binding.etAbout.getTrimmedText(),
                        country = binding.etCountry.text.toString(),
                        designation = binding.etDesignation.text.toString(),
                        emailId = binding.etEmail.getTrimmedText(),
                        language = binding.etLanguage.text.toString(),
                        hours = binding.etHoursDay.text.toString().toIntOrNull(),
                        name = binding.etName.getTrimmedText(),
                        coverPic = if (coverPicUrl.isNotEmpty()) coverPicUrl else null,
                        photo = if (profilePicUrl.isNotEmpty()) profilePicUrl else null,
                    )
                    // The view model validates the fields before adding or updating the profile
                    settingsViewModel.saveRecruitmentProfile(request, isAddProfile)
                }
            }
        }
    }

    /**
     * Receives the single image chosen from the gallery or camera. The only difference between the
     * cover and profile branches is the fixed crop ratio.
     */
    private val pickerCallback = object : ImagePickerCallback {
        override fun onImageSelected(path: String?, mimeType: String) {
            if (isCoverPic) {
                val compressedFile = activity?.let { Compressor.compress(it, File(path)) }
                val options = CropImageOptions()
                // A fixed 2:1 ratio means a crop 1200 pixels wide is 600 tall. The profile branch
                // below uses 1:1.
                options.aspectRatioX = 2
                options.aspectRatioY = 1
                options.fixAspectRatio = true
                val context = requireContext()
                options.validate()
                val intent = Intent()
                intent.setClass(context, CropImageActivity::class.java)
                val bundle = Bundle()
                // The cropper activity reads its source and options from a bundle under these
                // exact keys, so renaming them breaks the launch.
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", compressedFile)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                // The crop result returns to onActivityResult under
                // CROP_IMAGE_ACTIVITY_REQUEST_CODE, and the same code is used for both picture
                // kinds.
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            } else {
                val compressedFile = activity?.let { Compressor.compress(it, File(path)) }
                val options = CropImageOptions()
                options.aspectRatioX = 1
                options.aspectRatioY = 1
                options.fixAspectRatio = true
                val context = requireContext()
                options.validate()
                val intent = Intent()
                intent.setClass(context, CropImageActivity::class.java)
                val bundle = Bundle()
                bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", compressedFile)
                bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options)
                intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
                startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
            }
        }

        override fun onMultiplePicked(paths: ArrayList<String>) {
        }

        override fun onPickCancelled() {
        }

        override fun onPickFailed() {
        }
    }

    /**
     * Only the form views are wired here. The dialog buttons reach clickListener through
     * showUploadDialog.
     */
    override fun setListeners() {
        binding.ivSelectProfilePic.setOnClickListener(clickListener)
        binding.ivSelectCoverPic.setOnClickListener(clickListener)
        binding.etDesignation.setOnClickListener(clickListener)
        binding.etCountry.setOnClickListener(clickListener)
        binding.etLanguage.setOnClickListener(clickListener)
        binding.etHoursDay.setOnClickListener(clickListener)
        binding.btnProfileAction.setOnClickListener(clickListener)
    }

    override fun observeLiveData() {

        // errorMessage carries a string resource id. A null value shows no snackbar.
        settingsViewModel.errorMessage.observe(
            this
        ) { messageId ->
            if (messageId != null) {
                MessageUtils.showFragmentSnackbar(
                    this,
                    binding.cvEditRecruitmentProfileMain,
                    getString(messageId)
                )
            }
        }
        // This observer is bound to viewLifecycleOwner and stops when the view is destroyed. The
        // other observers are bound to the fragment itself.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Any>("user_photo")
            ?.observe(
                viewLifecycleOwner,
                SwitchingObserver(1, this)
            )

        // Each observer below receives this fragment and acts on it through the exposed
        // properties, such as localPhotoPath, isLocalOnly and the metadata lists.
        settingsViewModel.recruitmentProfileResult.observe(
            this,
            ProfileDetailsObserver(this)
        )

        settingsViewModel.metaData.observe(
            this,
            MetaDataObserver(this)
        )
        signUpViewModel.uploadResponse.observe(
            this,
            UploadObserver(this)
        )

        settingsViewModel.recruitmentUpdateResult.observe(
            this,
            RecruitmentSaveObserver(this)
        )
    }

    /**
     * callbackManager must exist before onActivityResult runs, and isAddProfile must be read
     * before the toolbar title is chosen.
     */
    override fun initView() {
        callbackManager = ActivityResultDispatcher()
        arguments?.let {
            isAddProfile = it.getBoolean("is_add_profile", false)
        }

        // userId is filled from preferences when this coroutine runs on the lifecycle scope.
        lifecycleScope.launch {
            userId = preferences.getUserId().toString()
        }

        // The cast assumes the host is HomeActivity. Any other host throws ClassCastException
        // here.
        if (isAddProfile) {
            (activity as HomeActivity).setToolbarTitle(resources.getString(R.string.lbl_add_profile))
        } else {
            (activity as HomeActivity).setToolbarTitle(resources.getString(R.string.lbl_edit_profile))
        }


        settingsViewModel.fetchRecruitmentProfile(userId)
        settingsViewModel.fetchMetaData()


        // Country suggestions appear after one typed character. The adapter receives the field's
        // text as it is at setup time.
        binding.etCountry.threshold = 1
        val countriesList = CountryList.getCountries()
        val adapter = CountryAdapter(
            requireContext(),
            countriesList,
            binding.etCountry.text.toString()
        )
        binding.etCountry.setAdapter(adapter)
        // CountryItemClickListener receives the same countriesList the adapter shows, so a clicked
        // item can be matched against it.
        binding.etCountry.onItemClickListener =
            CountryItemClickListener(this, countriesList)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): RecruitmentProfileBinding {
        return RecruitmentProfileBinding.inflate(inflater, container, false)
    }

    /**
     * Every result is first forwarded to callbackManager. Only the crop request code is handled
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        callbackManager.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri = result.uri
                    // The cropped URI is turned into a file path, and the file is sent as a
                    // multipart part named "file" with type image/jpeg, whichever mime type the
                    // picker reported.
                    val imagePath = activity?.let {
                        Compressor.getPath(
                            it,
                            resultUri
                        )
                    }
                    val file = File(imagePath)
                    val mediaType = "image/jpeg".toMediaType()
                    val requestFile = file.asRequestBody(mediaType)
                    val body =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)

                    // Cover and profile crops use the same upload call. The uploadResponse
                    // observer can tell them apart through isCoverUpload, which still reflects the
                    // last picture click.
                    signUpViewModel.updateProfilePic(body)
                }
                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    result.error
                }
            }
        }
    }
}
