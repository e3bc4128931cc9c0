/*
 * Builds and sends an instant from the text box, a recorded clip or a survey handed back by the
 * poll screen. Typing feeds a hashtag search, and the observers pass its answer, along with the
 * upload and create answers, to handler objects built with this fragment. The poll arrives through
 * the activity-scoped view model, and once it is set, submit sends a survey. A clip path in webUrl
 * makes submit upload first and return, leaving the rest to the upload's handler. The player built
 * in setupViews lives until onDestroy releases it.
 */
package com.app.clivi.ui.home.createinstant

import android.app.Dialog
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListPopupWindow
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.belsavo.viewstate.AppNavigator
import app.belsavo.viewstate.MessageUtils
import app.binding.CreateInstantBinding
import app.chat.addmembers.ItemClickListener
import app.createinstant.CreateInstantHiltFragment
import app.createinstant.OptionsSurveyBundler
import app.createinstant.RatingsSurveyBundler
import app.viewstate.handleViewState
import com.app.clivi.R
import com.app.clivi.data.models.Poll
import com.app.clivi.data.models.request.instant.CreateInstantRequest
import com.app.clivi.data.models.response.home.Hashtag
import com.app.clivi.ui.home.HomeViewModel
import com.google.android.exoplayer2.SimpleExoPlayer
import com.hendraanggrian.widget.SocialEditText
import extensions.getTrimmedText
import kotlinx.coroutines.launch
import com.app.clivi.data.models.request.PaginationRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Writes an instant: a text with hashtags, an audio clip, or a poll, options or ratings survey made
 * on the poll screen. The instant is sent through [CreateInstantViewModel]; once it is created the
 * screen closes and the home feed reloads.
 */
class CreateInstantFragment : CreateInstantHiltFragment<CreateInstantBinding>() {

    companion object {
        const val DEFAULT_VALUE = 0

        /** Read by CreateInstantObserver on each change. */
        const val initMarker = 0

        /** The bar heights drawn for a recorded clip. */
        private val WAVEFORM = intArrayOf(2, 6, 10, 4, 8, 12, 6, 3, 9, 5, 11, 7, 4, 8, 2)

        @JvmStatic
        fun getBinding(fragment: CreateInstantFragment): CreateInstantBinding = fragment.binding

        /**
         * The fragment argument is not read: every caller gets the same array instance, so writing
         * into it changes the bars for all callers.
         */
        @JvmStatic
        fun getWaveform(fragment: CreateInstantFragment): IntArray = WAVEFORM
    }

    /** Shared with the poll screen, which hands its poll back through [CreateInstantViewModel.poll]. */
    private val createInstantViewModel: CreateInstantViewModel by activityViewModels()
    /**
     * Activity-scoped, so it is the same instance the home screen holds.
     */
    val homeViewModel: HomeViewModel by activityViewModels()

    val pref get() = preference
    /**
     * Built in setupViews and released in onDestroy; removing the clip only stops it.
     */
    var player: SimpleExoPlayer? = null
    var countDownTimer: CountDownTimer? = null
    /**
     * Path of the recorded clip; while it is set and no poll exists, submit uploads it instead of
     * creating the instant.
     */
    var webUrl: String? = null
    var linkUrl: String? = null
    var linkTitle: String? = null
    var sourceId: String? = null
    var defaultType = "text"
    /**
     * The hashtag word being typed, with its leading #, or empty when the last word is not a
     * hashtag.
     */
    var searchQuery = ""
    /**
     * After setupViews this and hashtagEditText both refer to the same etInstantText view.
     */
    var socialEditText: SocialEditText? = null
    var hashtagEditText: SocialEditText? = null
    var hashtagPopup: ListPopupWindow? = null
    var suggestionPopup: ListPopupWindow? = null
    val items = ArrayList<Any>()
    /**
     * Set only by the poll observer; while it is non-null, submit sends a survey and ignores any
     * clip.
     */
    private var poll: Poll? = null

    /** A link's preview: the page is asked for as a browser would, its og:image is shown. */
    val userAgent = "Mozilla/5.0 (Linux; Android 10) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/96.0 Mobile Safari/537.36"
    val referrer = "https://www.google.com"
    val timeoutMs = 10000
    val metaSelector = "meta[property^=og:]"
    val imageProperty = "og:image"
    val contentAttribute = "content"
    var previewImage: ImageView? = null
    var previewContainer: View? = null

    /**
     * Makes the private view model readable from outside, under a Java name that matches the
     * property.
     */
    @JvmName("createInstantViewModel")
    fun getCreateInstantViewModel() = createInstantViewModel

    /** Remembers the hashtag being typed, so a chosen suggestion replaces it. */
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Only a space ends a word, so text with no space counts as one word: "go #fo" gives
            // "#fo", and "hello" gives "hello".
            val word = s?.toString()?.substringAfterLast(' ').orEmpty()
            searchQuery = if (word.startsWith("#")) word else ""
            // A lone "#" has length 1 and sends nothing; "#fo" sends a search for "fo", without
            // the #.
            if (searchQuery.length > 1) {
                createInstantViewModel.searchHashtag(PaginationRequest(search = searchQuery.removePrefix("#")))
            }
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): CreateInstantBinding =
        CreateInstantBinding.inflate(inflater, container, false)

    override fun setupViews() {
        // Null when the screen was opened without an "id" argument.
        sourceId = arguments?.getString("id")
        player = SimpleExoPlayer.Builder(requireContext()).build()
        socialEditText = binding.etInstantText
        hashtagEditText = binding.etInstantText
        // Registered before anything is typed, so every change reaches the hashtag search.
        binding.etInstantText.addTextChangedListener(textWatcher)
        lifecycleScope.launch {
            UserAvatarLoader(binding.tvUserName, this@CreateInstantFragment, binding.ivUserProfile)()
        }
    }

    override fun setupListeners() {
        binding.tvCreateOptions.setOnClickListener { showSurveyChoices() }
        binding.ivRemoveInstantAud.setOnClickListener {
            // Clearing the path sends the next submit down the text branch instead of the upload.
            webUrl = null
            player?.stop()
            binding.ivRemoveInstantAud.visibility = View.GONE
            binding.ivInstantAudio.visibility = View.GONE
            binding.ivInstantAudioPlay.visibility = View.GONE
        }
        binding.btnPostInstant.setOnClickListener { submit() }
    }

    override fun setupObservers() {
        createInstantViewModel.poll.observe(this) {
            poll = it
            defaultType = it.surveyType
            binding.tvSurveyTitle.text = it.title
            binding.tvSurveyTitle.visibility = View.VISIBLE
        }
        createInstantViewModel.errorMessage.observe(this) {
            MessageUtils.showFragmentSnackbar(this, binding.rootCreateInstant, getString(it))
        }
        createInstantViewModel.createResult.observe(this) {
            // The handlers receive the fragment itself, so they can reach its fields and views
            // when an answer succeeds.
            it.handleViewState(binding.rootCreateInstant, onSuccess = CreateResultHandler(this))
        }
        createInstantViewModel.uploadResult.observe(this) {
            it.handleViewState(binding.rootCreateInstant, onSuccess = SubmitRequestHandler(this))
        }
        // Answers to the searches started by textWatcher land here.
        createInstantViewModel.hashtagsResult.observe(this) {
            it.handleViewState(binding.rootCreateInstant, onSuccess = HashtagSuggestionHandler(this))
        }
    }

    /** The poll screen opens with the chosen kind of survey. */
    private fun showSurveyChoices() {
        val dialog = Dialog(requireContext())
        dialog.setContentView(R.layout.dialog_create_survey)
        dialog.findViewById<View>(R.id.tvCreatePoll).setOnClickListener(ItemClickListener(5, this, dialog))
        dialog.findViewById<View>(R.id.tvCreateOptions).setOnClickListener {
            // Options and ratings open the same poll destination and differ only in the bundler;
            // the dialog is dismissed after navigating.
            AppNavigator.navigate(this, R.id.action_createinstant_to_createpoll, OptionsSurveyBundler)
            dialog.dismiss()
        }
        dialog.findViewById<View>(R.id.tvCreateRatings).setOnClickListener {
            AppNavigator.navigate(this, R.id.action_createinstant_to_createpoll, RatingsSurveyBundler)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun submit() {
        val text = binding.etInstantText.getTrimmedText()
        // Copied to locals so the null checks below hold for the whole method.
        val survey = poll
        val clip = webUrl
        // There are three cases: a survey always wins, even over a clip; a clip alone is uploaded;
        // anything else is sent as plain text.
        if (survey == null && clip != null) {
            // A recorded clip is uploaded first; SubmitRequestHandler then sends the instant.
            val file = File(clip)
            // The part's field name and file name are both the clip's file name, and its type is
            // audio/mp4.
            createInstantViewModel.updateProfilePic(
                MultipartBody.Part.createFormData(file.name, file.name, file.asRequestBody("audio/mp4".toMediaTypeOrNull()))
            )
            return
        }
        val request = if (survey != null) {
            // The options join the two fixed ones with any extras: option1 "Yes", option2 "No" and
            // options ["Maybe"] give ["Yes", "No", "Maybe"], while null extras leave two.
            // durationType falls back to the survey's own when duration or its type is null.
            CreateInstantRequest(
                type = survey.surveyType, content = text, title = survey.title,
                description = survey.description,
                options = listOf(survey.option1, survey.option2) + survey.options.orEmpty(),
                duration = survey.duration?.duration, durationType = survey.duration?.durationType ?: survey.durationType,
                ratingsType = survey.ratingType
            )
        } else {
            // Hashtags are read from the text box at send time, not from searchQuery.
            CreateInstantRequest(
                type = defaultType, content = text, mediaUrl = webUrl,
                hashtags = binding.etInstantText.getHashtags()
            )
        }
        createInstantViewModel.createInstant(request)
    }

    override fun onDestroy() {
        // The timer is cancelled and the player released before super.onDestroy, so neither runs
        // on after the screen is gone.
        countDownTimer?.cancel()
        countDownTimer = null
        player?.release()
        super.onDestroy()
    }
}
