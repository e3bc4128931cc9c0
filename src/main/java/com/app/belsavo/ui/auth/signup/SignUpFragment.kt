/*
 * Drives the sign-up screen: it collects name, username, email, phone with country code, passwords
 * and referral code and sends them to SignUpViewModel as a SignUpRequest. One click listener
 * routes each wired view click by id to sign-up, the photo-source menu, password visibility
 * toggles, the country picker, social logins or info dialogs. A picked or captured image is sent
 * to the cropper, onActivityResult uploads the cropped file, and the upload observer stores the
 * returned name in fileName so that the next sign-up request sends it as the photo. Observers on
 * the view model send a successful sign-up to missing-info, OTP, profile-completion or home
 * screens based on the returned user fields, and turn Twitch user data into a social login.
 */
package com.app.clivi.ui.auth.signup

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.SignUpRequest
import com.app.clivi.data.models.request.auth.SocialLoginRequest
import com.app.clivi.data.models.response.home.UserResponse
import app.signup.SignUpInputCallback
import com.app.clivi.social.SocialMediaActivity
import twitch.TwitchLoginDialog
import com.app.clivi.ui.onboarding.splash.OnboardingActivity
import com.hbb20.CountryCodePicker
import com.theartofdev.edmodo.cropper.CropImage
import com.theartofdev.edmodo.cropper.CropImageActivity
import com.theartofdev.edmodo.cropper.CropImageOptions
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import app.binding.SignUpBinding
import app.live.DebouncedClickListener
import app.feed.emoji.MenuDialogs
import app.media.capture.CaptureUtils
import app.belsavo.viewstate.AppNavigator
import app.belsavo.session.NavConstants
import app.dialog.InfoAlertDialog
import app.signup.FragmentDataObserver
import files.FileUtils
import images.ImageLoader
import viewstate.handleViewState
import viewstate.showFragmentSnackbar
import extensions.getTrimmedText

class SignUpFragment : BaseBindingFragment() {

    /**
     * The binding is kept after the first inflation and returned on later calls, so a recreated
     * view reuses the same hierarchy and keeps the text already typed instead of inflating empty
     * fields.
     */
    private var cachedBinding: SignUpBinding? = null
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        cachedBinding?.let { return it }
        val binding = SignUpBinding.inflate(inflater, container, false)
        cachedBinding = binding
        return binding
    }

    /**
     * Both launchers are assigned in onCreate because registerForActivityResult must run before
     * the fragment is started; they cannot be created inside a click handler.
     */
    private lateinit var mFacebookResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var mGoogleResultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the upload-source menu opened from the photo placeholder; the gallery, default and
     * camera branches dismiss it, so they expect that menu to have been shown first, otherwise
     * reading this lateinit throws.
     */
    private lateinit var dialog: Dialog
    /**
     * Starts empty and is replaced only when an upload response has status 1; its value at the
     * time of the tap is what goes into the request's photo field.
     */
    var fileName = ""

    /*
 * ViewModel components
 */
    val viewModel: SignUpViewModel by viewModels()

    /*
     * Country code picker custom init
     */
    val countryCodePicker: CountryCodePicker by lazy {
        // Created in code rather than from the layout and lazily, so requireContext is called only
        // once the fragment is attached; setupViews links it to etPhoneNo so its validity check
        // reads that field.
        CountryCodePicker(
            requireContext()
        )
    }

    /*
* Widgets components
*/
    private val signUpBinding get() = binding as SignUpBinding

    /*
     * ClickListener
     */
    private val singleClickListener = object : DebouncedClickListener() {
        // Clicks from the sign-up views and from the upload menu all arrive here and are handled
        // by the clicked view's id.
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.btnSignUp -> {
                    // The request is sent from lifecycleScope, so it is cancelled with the
                    // fragment. The last argument is true only when the phone field holds
                    // non-blank text that the picker judges not to be a valid full number; an
                    // empty phone field gives false.
                    lifecycleScope.launch {
                        viewModel.signUp(
                            SignUpRequest(
                                password = signUpBinding.etPassword.getTrimmedText(),
                                mobile = signUpBinding.etPhoneNo.getTrimmedText(),
                                countryCode = countryCodePicker.selectedCountryCodeWithPlus,
                                device = "android",
                                deviceToken = preference.getDeviceToken(),
                                photo = fileName,
                                name = signUpBinding.etName.getTrimmedText(),
                                username = signUpBinding.etUsername.getTrimmedText(),
                                emailId = signUpBinding.etEmail.getTrimmedText(),
                                referralCode = signUpBinding.etReferralCode.getTrimmedText(),
                                confirmPassword = signUpBinding.etConfirmPassword.getTrimmedText(),
                            ),
                            signUpBinding.cbSignUp.isChecked,
                            // a typed phone number that the picker rejects
                            !signUpBinding.etPhoneNo.text!!.isBlank() && !countryCodePicker.isValidFullNumber(),
                        )
                    }
                }
                // The listener object itself is passed to the menu, so the gallery, default and
                // camera clicks inside it come back to this same when block.
                R.id.ivSignUpPlaceholder -> {
                    dialog =
                        MenuDialogs.showUploadDialog(
                            requireActivity(),
                            this,
                            isFromSettings = true
                        )
                }
                // The chosen file is delivered through captureCallback.onFileSelected, which sends
                // it on to the cropper.
                R.id.ivGallery -> {
                    dialog.dismiss()
                    CaptureUtils.openGallery(
                        this@SignUpFragment,
                        galleryLauncher,
                        captureCallback
                    )
                }
                // The default-image screen returns its choice through the "user_photo" entry of
                // this back-stack entry's savedStateHandle, which initObserver watches.
                R.id.ivDefault -> {
                    dialog.dismiss()
                    AppNavigator.navigate(
                        this@SignUpFragment,
                        R.id.action_signup_to_defaultImage,
                    ) {
                        putBoolean("is_edit_profile", false)
                    }
                }
                R.id.ivCamera -> {
                    dialog.dismiss()
                    CaptureUtils.openCamera(cameraLauncher, this@SignUpFragment, captureCallback, false)
                }
                // Signing in is reached by going back to the previous screen, not by navigating
                // forward.
                R.id.tvSignIn -> {
                    activity?.onBackPressed()
                }
                // A null transformation shows the plain text; while the text is visible the icon
                // is ic_eye_closed, and ic_eye is shown while it is masked.
                R.id.ivEyePassword -> {
                    if (signUpBinding.etPassword.transformationMethod is PasswordTransformationMethod) {
                        signUpBinding.etPassword.transformationMethod = null
                        signUpBinding.ivEyePassword.setImageResource(R.drawable.ic_eye_closed)
                    } else {
                        signUpBinding.etPassword.transformationMethod =
                            PasswordTransformationMethod()
                        signUpBinding.ivEyePassword.setImageResource(R.drawable.ic_eye)
                    }
                    // Changing the transformation can move the cursor, so it is put back at the
                    // end of the trimmed text; with trailing spaces it lands before them.
                    signUpBinding.etPassword.setSelection(signUpBinding.etPassword.getTrimmedText().length)
                }
                // Same toggle as the password field, applied to the confirm field and its own
                // icon.
                R.id.ivEyeConfirmPassword -> {
                    if (signUpBinding.etConfirmPassword.transformationMethod is PasswordTransformationMethod) {
                        signUpBinding.etConfirmPassword.transformationMethod = null
                        signUpBinding.ivEyeConfirmPassword.setImageResource(R.drawable.ic_eye_closed)
                    } else {
                        signUpBinding.etConfirmPassword.transformationMethod =
                            PasswordTransformationMethod()
                        signUpBinding.ivEyeConfirmPassword.setImageResource(R.drawable.ic_eye)
                    }
                    signUpBinding.etConfirmPassword.setSelection(signUpBinding.etConfirmPassword.getTrimmedText().length)
                }
                // The dialog is launched first and its colors are set afterwards on the same
                // picker instance.
                R.id.edtCountryCode -> {
                    countryCodePicker.launchCountrySelectionDialog(null)
                    countryCodePicker.setDialogBackgroundColor(resources.getColor(R.color.colorWhite))
                    countryCodePicker.setDialogTextColor(resources.getColor(R.color.colorBlack))
                }
                // Starts SocialMediaActivity with a "social_for" extra; its result is handled by
                // ResultFacebookLaunch, registered in onCreate.
                R.id.ivFacebook -> {
                    val intent = Intent(context, SocialMediaActivity::class.java)
                    intent.putExtra("social_for", 1002)
                    mFacebookResultLauncher.launch(intent)
                }
                // The Twitch dialog is shown as a child fragment, and its callback wraps this
                // fragment.
                R.id.ivTwitch -> {
                    val twitchLoginDialog = TwitchLoginDialog()
                    twitchLoginDialog.callback = SignUpInputCallback(this@SignUpFragment)
                    twitchLoginDialog.show(
                        this@SignUpFragment.childFragmentManager,
                        getString(R.string.tag_twich_login)
                    )
                }
                // Same flow as Facebook but with a different "social_for" value and a result
                // handled by ResultGoogleLaunch.
                R.id.ivGoogle -> {
                    val intent = Intent(context, SocialMediaActivity::class.java)
                    intent.putExtra("social_for", 1001)
                    mGoogleResultLauncher.launch(intent)
                }
                // Opens the static info screen with is_web_url set to false.
                R.id.tvTermsAndConditions -> {
                    AppNavigator.navigate(
                        this@SignUpFragment, R.id.action_signup_to_staticInfoFragment
                    ) {
                        putBoolean("is_web_url", false)
                    }
                }
                R.id.ivInfoPassword -> {
                  showPasswordInfo(0)
                }
                R.id.ivInfoConfirmPassword -> {
                  showPasswordInfo(1)
                }
            }
        }
    }

    /**
     * A from value of 0 shows the password rule text and any other value shows the
     * confirm-password text; the dialog's callback is attached after show is called.
     */
    private fun showPasswordInfo(from : Int) {
        val infoDialog = InfoAlertDialog()
        if (from == 0) {
            infoDialog.setDataInfo(
                this@SignUpFragment.resources.getString(R.string.lbl_info),
                this@SignUpFragment.resources.getString(R.string.error_invalid_password)
            )
        } else {
            infoDialog.setDataInfo(
                this@SignUpFragment.resources.getString(R.string.lbl_info),
                this@SignUpFragment.resources.getString(R.string.error_confirm_password)
            )
        }
        infoDialog.show(
            this@SignUpFragment.childFragmentManager,
            this@SignUpFragment.resources.getString(R.string.app_name)
        )
        infoDialog.callback = InfoDialogCallback(infoDialog)
    }

    /*
     * CountryCode setOnCountryChangeListener
     */
    private val countryChangeListener = SharedListeners.AuthResultListener(this)

    /*
     * Capture Image or gallery
     */
    private val captureCallback = object : CaptureUtils.CaptureCallback {
        // Cancelling the capture leaves the current photo and fileName unchanged.
        override fun onCaptureCancelled() {
        }

        /**
         * Called when a single file has been selected; sends it to the cropper
         *
         * @param path path of file selected
         * @param mimeType type of file selected
         */
        override fun onFileSelected(path: String?, mimeType: String) {
            // The uri is null when the fragment has no activity; it is put in the bundle as given.
            val uri = activity?.let { FileUtils.getUriForFile(it, File(path)) }
            // Default crop options are validated before being put in the intent, so the cropper
            // gets a checked set.
            val cropOptions: CropImageOptions = CropImageOptions()
            cropOptions.validate()
            val intent = Intent()
            intent.setClass(requireContext(), CropImageActivity::class.java)
            val bundle = Bundle()
            // The source uri and options travel in a nested bundle stored under
            // CROP_IMAGE_EXTRA_BUNDLE.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri)
            bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", cropOptions)
            intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
            // Started with CROP_IMAGE_ACTIVITY_REQUEST_CODE so that onActivityResult can tell the
            // crop result apart.
            this@SignUpFragment.startActivityForResult(intent, CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE)
        }

        /**
         * @param paths list of paths of files selected
         */
        override fun onFilesSelected(paths: ArrayList<String>) {
        }

        // Clearing the selection has no effect on the photo already shown or uploaded.
        override fun onSelectionCleared() {
        }
    }

    /*
* LifeCycle methods
*/

    override fun onStart() {
        // Casts the host to OnboardingActivity, so hosting this fragment in any other activity
        // throws ClassCastException.
        super.onStart()
        (activity as OnboardingActivity).setChromeVisible(true, true)
    }

    /*
     * Utility methods
     */

    override fun setClickListeners() {
        // Only these twelve views are wired here; the upload menu views get the listener through
        // MenuDialogs.showUploadDialog.
        signUpBinding.ivSignUpPlaceholder.setOnClickListener(singleClickListener)
        signUpBinding.btnSignUp.setOnClickListener(singleClickListener)
        signUpBinding.tvSignIn.setOnClickListener(singleClickListener)
        signUpBinding.ivEyePassword.setOnClickListener(singleClickListener)
        signUpBinding.ivEyeConfirmPassword.setOnClickListener(singleClickListener)
        signUpBinding.edtCountryCode.setOnClickListener(singleClickListener)
        signUpBinding.ivFacebook.setOnClickListener(singleClickListener)
        signUpBinding.ivTwitch.setOnClickListener(singleClickListener)
        signUpBinding.ivGoogle.setOnClickListener(singleClickListener)
        signUpBinding.tvTermsAndConditions.setOnClickListener(singleClickListener)
        signUpBinding.ivInfoPassword.setOnClickListener(singleClickListener)
        signUpBinding.ivInfoConfirmPassword.setOnClickListener(singleClickListener)
    }

    /**
     * Observes the "user_photo" Bundle that the default-image screen leaves on this entry's
     * savedStateHandle, handling it through FragmentDataObserver with code 0.
     */
    override fun initObserver() {
        /*
         * LiveData observers here
         */
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Bundle>(
            "user_photo"
        )?.observe(viewLifecycleOwner, FragmentDataObserver(0, this))

        // These observers use the view lifecycle as owner, so each view gets one set of
        // observers and they are removed when the view is destroyed.
        viewModel.progress.observe(
            viewLifecycleOwner,
            Observer {
                // progress carries a string resource id; a null value shows nothing.
                it?.let {
                    showFragmentSnackbar(signUpBinding.rootSignUp, getString(it))
                }
            },
        )

        // handleViewState decides which state reaches this block; inside it, status 1 counts as
        // success and any other status as an error.
        viewModel.userResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.handleViewState(signUpBinding.rootSignUp) {
                    // Tokens are saved before navigating; a null token is stored as an empty
                    // string.
                    if (it?.status == 1) {
                        preference.setAccessToken(it.accessToken.orEmpty())
                        preference.setRefreshToken(it.refreshToken.orEmpty())
                        preference.setChatToken(it.chatToken.orEmpty())
                        NavConstants.lastMessage = it.mediaPath ?: ""
                        // Checks run in a fixed order: missing email, name or username goes first,
                        // even when the email is unverified. For example, a non-blank email and
                        // name with a blank username opens the missing-info screen. A null data
                        // object also counts as missing, because isNullOrBlank is true for null.
                        if ((it.data as UserResponse?)?.emailId.isNullOrBlank() ||
                                (it.data as UserResponse?)?.name.isNullOrBlank() ||
                                (it.data as UserResponse?)?.username.isNullOrBlank()
                        )
                            AppNavigator.navigate(
                                this@SignUpFragment,
                                R.id.action_signup_to_missingInfoFragment
                            ) {
                                SocialLoginBundleAction(it).invoke(this)
                            }
                        else if ((it.data as UserResponse?)?.emailVerificationStatus == false) {
                            AppNavigator.navigate(
                                this@SignUpFragment,
                                R.id.action_signup_to_verifyOtpFragment
                            ) {
                                OtpBundleAction(it).invoke(this)
                            }
                        } else {
                            // Only an explicit false opens profile completion; true or null goes
                            // home. By this point data is known to be non-null, since the earlier
                            // checks would otherwise have matched.
                            if (
                                (it.data as UserResponse?)?.isProfileCompleted == false
                            )
                                AppNavigator.navigate(
                                    this@SignUpFragment,
                                    R.id.action_signup_to_completeProfileFragment
                                ) {
                                    UserDetailsBundleAction(it).invoke(this)
                                }
                            else
                                proceedToHome(
                                    it.data as UserResponse,
                                    NavConstants.homeActivityClass
                                )
                        }
                    }
                    /**
                     * For error Cases
                     */
                    else {
                        // Any status other than 1 shows the message; a null response or message
                        // shows the default error text.
                        showFragmentSnackbar(signUpBinding.rootSignUp, it?.message ?: getString(R.string.alert_message_error))
                    }
                }
            },
        )

        viewModel.uploadResponse.observe(
            viewLifecycleOwner,
            Observer { response ->
                response?.handleViewState(signUpBinding.rootSignUp) {
                    // Only a status-1 upload replaces fileName; a failed upload keeps the previous
                    // name.
                    if (it?.status == 1) {
                        fileName = it.data?.fileName!!
                    }
                }
            },
        )

        viewModel.twitchLogin.observe(
            viewLifecycleOwner,
            Observer { payload ->
                payload?.body()?.let {
                    // Only the first user in the list is used; a null or empty list triggers no
                    // social login.
                    if (!it.data.isNullOrEmpty()) {
                        lifecycleScope.launch {
                            val user = it.data!![0]
                            // The Twitch user is sent as a social login with socialKey "twitchId"
                            // and the user's id as socialId.
                            viewModel.sociaLogin(
                                SocialLoginRequest(
                                    name = user?.display_name,
                                    socialPic = user?.profile_image_url,
                                    emailId = user?.email,
                                    device = "android",
                                    deviceToken = preference.getDeviceToken(),
                                    socialKey = "twitchId",
                                    socialId = user?.id
                                )
                            )
                        }
                    }
                }
            },
        )
    }

    /**
     * Runs the one-time setup of the picker and the input fields.
     */
    override fun setupViews() {
        /*
         * initial setup here
         */

        // applying custom color for background of dialog
        countryCodePicker.setDialogBackground(R.color.colorWhite)

        /*
         * setting onchange listeners
         */
        countryCodePicker.setOnCountryChangeListener(countryChangeListener)
        // Lets the picker choose the starting country by itself.
        countryCodePicker.setAutoDetectedCountry(true)
        // The custom filter is put at index 0 so it runs before the filters already on the field,
        // such as any length limit from the layout.
        signUpBinding.etUsername.filters = signUpBinding.etUsername.filters.toMutableList().apply {
            add(0, UsernameInputFilter())
        }.toTypedArray()
        // Same prepending for the name field with its own filter.
        signUpBinding.etName.filters = signUpBinding.etName.filters.toMutableList().apply {
            add(0, NameInputFilter())
        }.toTypedArray()
        // Links the phone field to the picker, which is what makes isValidFullNumber in the
        // sign-up branch check the typed number.
        countryCodePicker.registerCarrierNumberEditText(signUpBinding.etPhoneNo)
    }

    /**
     * Registers both launchers here, before the fragment is started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ResultFacebookLaunch receives this fragment and handles the result of the Facebook
        // intent.
        mFacebookResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultFacebookLaunch(this)
        )
        mGoogleResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), ResultGoogleLaunch(this)
        )
    }

    /**
     * Only results carrying the crop request code are handled; any other request code is ignored
     * here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            val result = CropImage.getActivityResult(data)
            when (resultCode) {
                Activity.RESULT_OK -> {
                    val resultUri: Uri = result.uri
                    // The camera icon is hidden once a cropped image is shown in the placeholder.
                    signUpBinding.ivCameraIcon.visibility = View.GONE
                    ImageLoader.loadImage(
                        signUpBinding.ivSignUpPlaceholder,
                        resultUri.toString()
                    )
                    /*
                     * upload profile picture
                     */
                    val file = File(FileUtils.getPath(requireActivity(), resultUri) ?: "")
                    // The body is always labelled image/jpeg, whatever format the cropped file
                    // has.
                    val requestFile: RequestBody =
                        file.asRequestBody("image/jpeg".toMediaTypeOrNull())
                    // The part is sent under the form field name "file", with the file's own name.
                    val body: MultipartBody.Part =
                        MultipartBody.Part.createFormData("file", file.name, requestFile)
                    // The result of this upload comes back through uploadResponse, which sets
                    // fileName for the next sign-up.
                    viewModel.updateProfilePic(body)
                }

                CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE -> {
                    val error = result.error
                }
            }
        }
    }
}
