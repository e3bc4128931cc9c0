/*
 * Builds a poll, multiple-option or rating survey and hands it to a view model shared with the
 * activity. initViews reads the survey type from the arguments and shows the fields that type
 * uses. One click listener then adds up to three extra option rows, opens the duration list, or
 * validates and submits. A valid submit writes the poll to the shared view model and leaves by a
 * back press, while a failed one posts a string resource id that the observer shows as a snackbar.
 */
package com.app.clivi.ui.home.createpoll

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.view.get
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.app.clivi.Application
import com.app.clivi.R
import com.app.clivi.data.models.Duration
import com.app.clivi.data.models.Option
import com.app.clivi.data.models.Poll
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.createinstant.CreateInstantViewModel
import com.google.android.material.textview.MaterialTextView
import bindings.CreatePollBinding
import app.feed.emoji.MenuDialogs
import app.live.DebouncedClickListener
import app.media.BaseFragment
import app.belsavo.viewstate.MessageUtils
import adapters.FeedClickListener
import extensions.getTrimmedText

class CreatePollFragment : BaseFragment<CreatePollBinding>() {

    
    /**
     * Scoped to the activity, so the poll and errors set here reach other fragments using the same
     * CreateInstantViewModel.
     */
    private val viewModel: CreateInstantViewModel by activityViewModels()
    /**
     * Defaults to "options" and is replaced from the arguments in initViews; it picks the visible
     * fields, the toolbar title and which validation runs.
     */
    private var surveyType: String = "options"
    
    /**
     * Null until a duration is picked; submitting an options or poll survey without one fails.
     */
    private var selectedDuration: Duration? = null
    
    /**
     * Order matters: the popup lists these titles in this order and the selected position indexes
     * back into this list. Application.appContext must already be set when the fragment is
     * constructed, or the !! throws.
     */
    private val durations = arrayListOf<Duration>().apply {
        val app = Application.appContext!!
        add(Duration(1, "day", app.getString(R.string.day_1)))
        add(Duration(3, "day", app.getString(R.string.day_3)))
        add(Duration(7, "day", app.getString(R.string.day_7)))
        add(Duration(2, "week", app.getString(R.string.week_2)))
        add(Duration(3, "week", app.getString(R.string.week_3)))
    }

    override fun initListeners() {
        binding.ivAddOption.setOnClickListener(optionClickListener)
        binding.ivAddPoll.setOnClickListener(optionClickListener)
        binding.etDuration.setOnClickListener(optionClickListener)
    }

    /**
     * Shared by the add-option, submit and duration views; the branch is chosen by view id.
     */
    private val optionClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when(view.id) {
                R.id.ivAddPoll -> {
                    // Extra option rows are read in layout order, and their text is not trimmed,
                    // unlike the two fixed options.
                    val options = arrayListOf<Option>()
                    val count = binding.llMoreOptions.childCount
                    for(i in 0 until count) {
                        val llChildView = binding.llMoreOptions[i]
                        val option = llChildView.findViewById<AppCompatEditText>(R.id.etOption)
                        options.add(Option(option.text.toString()))
                    }
                    // The rating style comes from the radio button whatever the survey type: a
                    // checked star button gives "star", anything else "number".
                    val poll = Poll(
                        surveyType,
                        binding.etTitle.getTrimmedText(),
                        binding.etDesc.getTrimmedText(),
                        selectedDuration,
                        null,
                        Option(binding.etOption1.getTrimmedText()),
                        Option(binding.etOption2.getTrimmedText()),
                        options,
                        if(binding.rbStarRatings.isChecked) "star" else "number"
                    )
                    // Options and polls need both fixed options and a duration; polls also need every added option filled in.
                    val isValid = when (poll.surveyType) {
                        "options" -> when {
                            poll.option1.title.isNullOrBlank() -> {
                                viewModel.errorMessage.value = R.string.error_option1
                                false
                            }
                            poll.option2.title.isNullOrBlank() -> {
                                viewModel.errorMessage.value = R.string.error_option2
                                false
                            }
                            poll.duration == null -> {
                                viewModel.errorMessage.value = R.string.error_duration
                                false
                            }
                            else -> {
                                viewModel.poll.value = poll
                                true
                            }
                        }
                        "poll" -> when {
                            poll.option1.title.isNullOrBlank() -> {
                                viewModel.errorMessage.value = R.string.error_option1
                                false
                            }
                            poll.option2.title.isNullOrBlank() -> {
                                viewModel.errorMessage.value = R.string.error_option2
                                false
                            }
                            poll.duration == null -> {
                                viewModel.errorMessage.value = R.string.error_duration
                                false
                            }
                            // Only poll surveys check extra rows; an empty list passes, while a
                            // single blank or whitespace-only row fails the whole submit.
                            !poll.options.isNullOrEmpty() && poll.options!!.any { it.title.isNullOrBlank() } -> {
                                viewModel.errorMessage.value = R.string.error_option
                                false
                            }
                            else -> {
                                viewModel.poll.value = poll
                                true
                            }
                        }
                        else -> {
                            // Ratings, and any other type, skip all checks and are stored as they
                            // are.
                            viewModel.poll.value = poll
                            true
                        }
                    }
                    // The back press only follows a successful store, so the poll is already in
                    // the shared view model when this screen closes.
                    if (isValid) {
                        requireActivity().onBackPressed()
                    }


                }
                R.id.ivAddOption -> {
                    if(binding.llMoreOptions.childCount < 3) {
                        // At most 3 extra options can be added.
                        val optionView = layoutInflater.inflate(R.layout.layout_poll_option, null)
                        binding.llMoreOptions.addView(optionView)
                        // The number counts the two fixed options: the first extra row sees
                        // childCount 1 and gets 1 + 2 = 3, the third gets 5.
                        optionView.findViewById<MaterialTextView>(R.id.tvOption).text = getString(R.string.lbl_option) + " " + (binding.llMoreOptions.childCount + 2)
                        // Click handler for the option's remove button.
                        optionView.findViewById<MaterialTextView>(R.id.tvRemove).setOnClickListener(
                            FeedClickListener(
                                4,
                                this@CreatePollFragment,
                                optionView
                            )
                        )
                    }
                }

                R.id.etDuration -> {
                    // The list shows duration titles only; the chosen position comes back to
                    // DurationSelectListener.
                    MenuDialogs.createListPopup(requireContext(), view, durations.map {
                        it.title
                    }, DurationSelectListener(this@CreatePollFragment))
                }
            }

        }

    }

    private class DurationSelectListener(private val fragment : CreatePollFragment) : MenuDialogs.OnOptionSelectedListener {

        override fun onSelected(position: Int, text: String) {

            fragment.binding.etDuration.setText(text)
            // position indexes durations directly, which works because map kept the list order:
            // position 2 is the 7-day entry.
            fragment.selectedDuration = fragment.durations[position]

        }

    }

    override fun initObservers() {

        // errorMessage holds a string resource id, and null is ignored. Being LiveData, it hands
        // its latest value to a new observer, so an earlier error still held in the shared view
        // model is shown again.
        viewModel.errorMessage.observe(this, Observer {
            if(it != null) MessageUtils.showFragmentSnackbar(this, binding.svCreatePoll, getString(it))
        })

    }

    override fun initViews() {

        // A missing argument falls back to "options", the same as the field default.
        surveyType = arguments?.getString("survey_type") ?: "options"

        binding.ivAddOption.visibility = when(surveyType) {
            "poll" -> View.VISIBLE
            else -> View.GONE
        }

        // Ratings hide the options block and show the rating radio group; every other type does
        // the reverse.
        binding.llOptionsInfo.visibility = when(surveyType) {

            "ratings" -> View.GONE
            else -> View.VISIBLE

        }

        binding.rgRatings.visibility = when(surveyType) {

            "ratings" -> View.VISIBLE
            else -> View.GONE

        }

        // Any type other than poll or options gets the ratings title.
        val title = when(surveyType) {
            "poll" -> getString(R.string.create_poll)
            "options" -> getString(R.string.create_options)
            else -> getString(R.string.create_ratings)
        }

        (activity as HomeActivity).setToolbarTitle(title)

    }

    companion object {
        const val INITIAL_SELECTION = 0
    }

    /**
     * attachToParent is false because the fragment system adds the returned view to the container
     * itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = CreatePollBinding.inflate(inflater, container, false)

}
