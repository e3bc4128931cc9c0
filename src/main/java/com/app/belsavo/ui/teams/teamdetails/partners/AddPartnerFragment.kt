/*
 * Collects a new team partner's details, uploads the chosen logo image, then saves the partner and
 * leaves the screen. The add button builds partner data from the form with the local image path,
 * validates it, checks the file size and sends the image as a multipart part through the
 * post-media view model. When that upload succeeds, the returned file name becomes the logo, the
 * data is rebuilt and validated again, and it is saved through the partners view model. A
 * successful save pops the back stack; any other status shows a snackbar.
 */
package com.app.clivi.ui.teams.teamdetails.partners

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.media.BaseFragment
import partners.inject.HiltAddPartnerFragment
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.request.team.PartnerData
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.hbb20.CountryCodePicker
import extensions.getTrimmedText
import country.CountryChangeListener
import databinding.FragmentAddPartnerBinding
import files.FileUtils
import image.display
import media.MediaCapture.MediaCaptureCallback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import viewstate.handleViewState
import viewstate.showFragmentSnackbar
import java.io.File

class AddPartnerFragment : HiltAddPartnerFragment<FragmentAddPartnerBinding>() {

    companion object {
        private const val INITIAL_INDEX = 0
    }

    /**
     * Read from the arguments in initViews; while it is null, a valid form still uploads nothing,
     * because the upload sits inside teamId?.let.
     */
    private var teamId: String? = null
    /**
     * Starts empty, is set by the media picker callback and is reset to empty by the discard
     * button; the add button reads it for validation, the size check and the upload.
     */
    private var filePath: String? = ""
    private val addPostViewModel: AddPostViewModel by viewModels()
    val partnersViewModel: TeamPartnersViewModel by viewModels()
    /**
     * Created on first use with the activity, not placed in the layout; it supplies the selection
     * dialog and the country code sent with each partner.
     */
    val countryPicker: CountryCodePicker by lazy {
        CountryCodePicker(this@AddPartnerFragment.requireActivity())
    }

    private val countryChangeListener = CountryChangeListener(this@AddPartnerFragment)

    override fun bindClickListeners() {
        with(binding){
            btnAddPartner.setOnClickListener(clickListener3)
            btnDiscardPistMedia.setOnClickListener(clickListener3)
            btnUploadNewPost.setOnClickListener(clickListener3)
            edtCountryCode.setOnClickListener(clickListener3)
        }
    }


    override fun observeViewModels() {
        // Once the picture is uploaded, the partner is saved with the uploaded file name
        addPostViewModel.uploadResult.observe(this) { result ->
            result?.let {
                handleViewState(it, binding.rootAddPartner,
                    onSuccess = { response ->
                        if (response?.status == 1) {
                            // The server's file name replaces the local path as the partner's
                            // logo.
                            val mediaPath: String = response.data?.fileName!!
                            // The form is read again here, so the saved values are those on screen
                            // when the upload finished, not when the button was pressed.
                            val partnerDate = PartnerData(
                                teamId = teamId,
                                partnerEmail = binding.edtEmail.getTrimmedText(),
                                partnerName = binding.edtTitle.getTrimmedText(),
                                partnerDescription = binding.edtGameDescription.getTrimmedText(),
                                partnerLogo = mediaPath,
                                partnerPhoneNumber = binding.edtPhone.getTrimmedText(),
                                countryCode = countryPicker.selectedCountryCodeWithPlus
                            )
                            if (partnersViewModel.validatePartner(partnerDate)) {
                                partnersViewModel.saveTeamPartner(partnerDate)
                            }
                        }
                    })
            }
        }
        partnersViewModel.saveResult.observe(this) { result ->
            result?.let {
                handleViewState(it, binding.rootAddPartner,
                    onSuccess = { response ->
                        if (response?.status == 1) {
                            // Status 1 counts as success and returns to the previous screen; any
                            // other status falls through to the snackbar.
                            findNavController().popBackStack()
                        } else {
                            // A null message falls back to the generic error string.
                            showFragmentSnackbar(binding.rootAddPartner, response?.message ?: getString(R.string.alert_message_error))
                        }
                    })
            }
        }

        partnersViewModel.errorMessage.observe(this) { result ->
            result?.let {
                // The value is a string resource id, resolved here before display.
                showFragmentSnackbar(binding.rootAddPartner, getString(it))
            }
        }
    }

    /**
     * Click listener of the view which click needs to be detected
     */
    private val clickListener3 = object : DebouncedClickListener() {
        // One debounced listener serves all four clickable views and dispatches on the view id.
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnAddPartner -> {

                    val partnerDate = PartnerData(
                        teamId = teamId,
                        partnerEmail = binding.edtEmail.getTrimmedText(),
                        partnerName = binding.edtTitle.getTrimmedText(),
                        partnerDescription = binding.edtGameDescription.getTrimmedText(),
                        partnerLogo = filePath,
                        partnerPhoneNumber = binding.edtPhone.getTrimmedText(),
                        countryCode = countryPicker.selectedCountryCodeWithPlus
                    )

                    if (partnersViewModel.validatePartner(partnerDate)) {
                        teamId?.let {
                            // Files over 20 MB only show the size error; for example a 25 MB image
                            // is never uploaded, while a 12 MB one goes on to the upload.
                            if( FileUtils.sizeInMb(File(filePath)) > 20 ) //20 MB max limit for this
                                showFragmentSnackbar(
                                    binding.rootAddPartner,
                                    getString(R.string.error_file_size_limit)
                                )
                            else {
                                val file = File(filePath)
                                // The part is always declared as JPEG; the mime type reported by
                                // the picker is not used.
                                val mediaType = "image/jpeg".toMediaType()
                                val requestBody = file.asRequestBody(mediaType)
                                // The file name serves as both the form field name and the
                                // uploaded file name.
                                val uploadFile = MultipartBody.Part.createFormData(
                                    file.name,
                                    file.name,
                                    requestBody
                                )
                                addPostViewModel.uploadPostMedia(uploadFile)
                            }
                        }
                    }
                }

                // This hides the thumbnail and the discard button and clears the stored path.
                R.id.btnDiscardPistMedia -> {
                    filePath = ""
                    with(binding) {
                        btnDiscardPistMedia.visibility = View.GONE
                        ivThumbImage.visibility = View.GONE
                    }
                }
                R.id.btnUploadNewPost -> {
                    // The picked file arrives later in mediaPickerCallback.onMediaSelected.
                    showPickMediaDialog(mediaPickerCallback, true)
                }
                R.id.edtCountryCode -> {
                    // Each tap opens the dialog again on the same lazily created picker.
                    countryPicker.launchCountrySelectionDialog(null)
                    countryPicker.setDialogBackgroundColor(requireContext().getColor(R.color.colorWhite))
                    countryPicker.setDialogTextColor(requireContext().getColor(R.color.colorBlack))
                }
            }
        }
    }


    override fun initViews() {
        teamId = arguments?.getString("key_team_id")
        countryPicker.setDialogBackground(R.color.colorWhite)
        // Registering the phone field lets the picker tie the entered number to the selected
        // country.
        countryPicker.setOnCountryChangeListener(countryChangeListener)
        countryPicker.setAutoDetectedCountry(true)
        countryPicker.registerCarrierNumberEditText(binding.edtPhone)
    }

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentAddPartnerBinding {
        // The view is not attached here; the fragment adds it to the parent itself.
        return FragmentAddPartnerBinding.inflate(inflater, parent, false)
    }

    private val mediaPickerCallback = object : MediaCaptureCallback {
        // Finishing or cancelling a capture changes nothing; only a selection updates the path and
        // views.
        override fun onCaptureFinished() {
        }

        override fun onCaptureCancelled() {
        }

        override fun onMediaSelected(mediaPath: String?, mimeType: String) {
            // The new path replaces any earlier one, and the thumbnail and discard button become
            // visible so the choice can be seen and undone.
            filePath = mediaPath
            with(binding) {
                btnDiscardPistMedia.visibility = View.VISIBLE
                ivThumbImage.visibility = View.VISIBLE
                ivThumbImage.display(filePath)
            }

        }
    }

}
