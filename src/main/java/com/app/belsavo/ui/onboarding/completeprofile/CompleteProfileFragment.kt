/*
 * Runs a two-page profile completion walkthrough in a pager that the user cannot swipe. The stored
 * selection from the first page decides whether Next may move to the second page. Finishing or
 * skipping sends a completion request built from that selection. initViews fills the header from
 * the fragment arguments, sets the indicator to step 1 of 2 and attaches the pager adapter, and
 * after that the shared click listener drives every page change. observeViewModel shows view-model
 * messages as snackbars and passes the request result to CompleteProfileResultObserver, while
 * selectionValue is the state that links the Next path to the Finish and Skip path.
 */
package com.app.clivi.ui.onboarding.completeprofile

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.app.clivi.R
import com.app.clivi.data.models.request.auth.CompleteProfileRequest
import app.belsavo.session.NavConstants
import databinding.FragmentCompleteProfileBinding
import images.ImageLoader
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import app.belsavo.viewstate.MessageUtils
import app.onboarding.CompleteProfileResultObserver
import app.onboarding.HomePagerAdapter
import app.onboarding.OnboardingHiltFragment
import support.ImageRequests
import urls.AvatarUrls
import java.util.regex.Pattern

class CompleteProfileFragment :
    OnboardingHiltFragment<FragmentCompleteProfileBinding>() {

    companion object {
        /**
         * Used as the index of the first entry split out of selectionValue when deciding whether
         * any selection exists.
         */
        const val DEFAULT_STEP: Int = 0
    }

    private val viewModel by viewModels<CompleteProfileViewModel>()
    private var userName: String = ""
    private var email: String = ""
    private var userPhoto: String = ""
    private var userSocialPhoto: String = ""
    /**
     * Comma-separated selection text that stays empty until Next reads the store, so Finish or
     * Skip pressed before that sends a request with no games.
     */
    private var selectionValue: String = ""

    /**
     * One listener is shared by all four buttons and picks its action by view id.
     */
    private val singleClickListner = object : DebouncedClickListener() {
        override fun onSingleClick(view: View) {
            when (view.id) {
                R.id.btnFinish, R.id.btnSkip -> {
                    // Splitting an empty string yields a single empty entry, so the first entry is
                    // empty when nothing was read; for example "a,b" gives [a, b], and
                    // Pattern.split drops trailing empty entries such as the one from "a,b,".
                    val selectionList = Pattern.compile(",").split(selectionValue).asList()
                    val selection = mutableListOf<String>()
                    selection.addAll(selectionList)

                    // An empty first entry means no selection, so the request carries only the
                    // completion flag and leaves games out.
                    if (selection[DEFAULT_STEP].isEmpty()) {
                        viewModel.completeProfile(CompleteProfileRequest(isProfileCompleted = true))
                    } else {
                        viewModel.completeProfile(
                            CompleteProfileRequest(
                                games = selection,
                                isProfileCompleted = true
                            )
                        )
                    }
                }

                R.id.btnNext -> {
                    lifecycleScope.launch {
                        selectionValue = dataStoreRepository.getGameSelection().toString()
                    // Checked once the stored picks are read, in the same coroutine.
                    // The stored selection is read as text, so a missing value shows up as "null"
                    if (selectionValue.isNotEmpty() && selectionValue != "null") {
                        // Only page 0 advances; on page 1 a valid selection just refreshes
                        // selectionValue and changes nothing on screen.
                        if (binding.vpWalkthroughProfile.currentItem == 0) {
                            binding.apply {
                                // On the second page Next and Skip are hidden and Finish is shown,
                                // so from here the completion request can only come from Finish.
                                vpWalkthroughProfile.setCurrentItem(1, true)
                                btnNext.visibility = View.INVISIBLE
                                btnSkip.visibility = View.INVISIBLE
                                btnFinish.visibility = View.VISIBLE
                            }

                            updateStepIndicator(2)

                        }
                    } else {
                        // The selection was empty or missing, so the user stays on the current
                        // page and sees a message.
                        MessageUtils.showFragmentSnackbar(
                            fragment = this@CompleteProfileFragment,
                            view = binding.rootCompleteProfile,
                            message = getString(R.string.error_select_atleast_one_game)
                        )
                    }
                    }
                }

                R.id.ivBack -> {
                    requireActivity().onBackPressed()
                }
            }
        }
    }

    /**
     * Sets on click listeners.
     *
     * This function is responsible for setting on click listeners.
     */
    override fun setListeners() {
        // All four views share the same listener instance, which dispatches on view id.
        binding.btnFinish.setOnClickListener(singleClickListner)
        binding.btnNext.setOnClickListener(singleClickListner)
        binding.btnSkip.setOnClickListener(singleClickListner)
        binding.ivBack.setOnClickListener(singleClickListner)
    }

    /**
     * Observe view model.
     */
    override fun observeViewModel() {
        viewModel.apply {
            // countLiveData carries a string resource id; null emissions are ignored, and any
            // other id is resolved and shown as a snackbar.
            countLiveData.observe(this@CompleteProfileFragment, Observer {
                if (it != null) {
                    MessageUtils.showFragmentSnackbar(
                        fragment = this@CompleteProfileFragment,
                        view = binding.rootCompleteProfile,
                        message = getString(it)
                    )
                }
            })

            completeProfileResult.observe(
                this@CompleteProfileFragment,
                CompleteProfileResultObserver(this@CompleteProfileFragment)
            )
        }
    }

    /**
     * Initializes views
     *
     * Sets adapter for view pager
     */
    override fun initViews() {
        // When the bundle exists but lacks a key, the empty default applies; when there is no
        // bundle at all, the safe call yields null and toString stores the text "null".
        userName = arguments?.getString("user_name", "").toString()
        email = arguments?.getString("email", "").toString()
        userPhoto = arguments?.getString("user_photo", "").toString()
        userSocialPhoto = arguments?.getString("user_social_photo", "").toString()

        // A non-blank own photo is resolved through AvatarUrls with NavConstants.lastMessage;
        // otherwise the social photo URL is loaded unchanged.
        ImageLoader.load(
            view = binding.ivProfilePhoto,
            url = if (userPhoto.isNotBlank()) {
                AvatarUrls.resolveUrl(NavConstants.lastMessage, userPhoto)
            } else userSocialPhoto
        )
        ImageRequests.with(this)

        binding.tvName.text = userName
        binding.tvEmail.text = email

        updateStepIndicator(1)
        val adapter = HomePagerAdapter(requireActivity())
        binding.vpWalkthroughProfile.adapter = adapter
        // Swiping is disabled so the page changes only through setCurrentItem in the Next handler,
        // which keeps the buttons and the step indicator matched to the page.
        binding.vpWalkthroughProfile.isUserInputEnabled = false

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentCompleteProfileBinding =
        FragmentCompleteProfileBinding.inflate(inflater, container, false)

    /**
     * Sets the app bar height to 600 pixels before collapsing it; expandAppBar sets the same
     * height, so the two methods differ only in the setExpanded flag.
     */
    fun collapseAppBar() {
        val appBarLayoutParams = binding.appBarLayout.layoutParams
        appBarLayoutParams.height = 600
        binding.appBarLayout.layoutParams = appBarLayoutParams
        binding.appBarLayout.setExpanded(false)
    }

    fun expandAppBar() {
        val appBarLayoutParams = binding.appBarLayout.layoutParams
        appBarLayoutParams.height = 600
        binding.appBarLayout.layoutParams = appBarLayoutParams
        binding.appBarLayout.setExpanded(true)
    }

    private fun updateStepIndicator(step: Int) {
        // The text is "step / 2", so for step 1 it reads "1 / 2", made of the characters 1, space,
        // slash, space and 2.
        val spannableString = SpannableString("$step / 2")

        val colorAccentColorIntegerSpan = ForegroundColorSpan(
            ContextCompat.getColor(
                requireActivity().applicationContext,
                R.color.colorAccent
            )
        )

        // Characters 4 to 5 cover the total "2" in the accent colour while the step has one digit;
        // a step of 10 or more would move the span onto the space before it.
        spannableString.setSpan(colorAccentColorIntegerSpan, 4, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvStepNumber.text = spannableString
    }
}
