/*
 * Builds the form for posting a live stream: the user checks one of four platforms, types only the
 * part of the link after that platform's host, picks a game from a searchable suggestion list and
 * may choose a paid promotion tier before submitting an add-streaming request. setupViews loads
 * the user's current streams and the first page of games, and the observers registered in
 * observeViewModels deliver those results back to this fragment. Checking a platform runs
 * updateStreamState, which refills the form from streamingList. Checkbox, game and coin callbacks
 * write the shared selection fields, which the submit click reads to build the request.
 * inflateBinding builds the view binding by hand.
 */
package com.app.clivi.ui.profile.settings.streaming

import adapters.GGCoinsAdapter
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.widget.SwitchCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.binding.StreamingBinding
import app.belsavo.viewstate.FragmentMessages
import app.belsavo.viewstate.MessageUtils
import app.dialog.BelsavoAlertDialog
import app.live.DebouncedClickListener
import app.onboarding.GameListAdapter
import app.ui.inject.ResultDispatcher
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.GGCoinsData
import com.app.clivi.data.models.request.auth.GameListRequest
import com.app.clivi.data.models.request.home.PromoteRequest
import com.app.clivi.data.models.request.profile.AddStreamingRequest
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.data.models.response.profile.StreamingData
import com.app.clivi.ui.home.addpost.AddPostViewModel
import com.app.clivi.ui.profile.settings.SettingsViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.checkbox.MaterialCheckBox
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import glide.GlideRequests
import glide.GlideApp
import kotlinx.coroutines.launch
import network.ApiResult
import streaming.BaseFragment
import streaming.DeleteStreamObserver
import streaming.GameListObserver
import streaming.GameListResponseObserver
import extensions.getTrimmedText

/**
 * The fragment is the click listener for both adapters, so game rows report a chosen game through
 * onGameClick and promotion rows report a chosen tier through onCoinSelected.
 */
class StreamingFragment : BaseFragment<StreamingBinding>(), GGCoinsAdapter.GGCoinsClickListener,
    GameListAdapter.GameClickListener {

    private val addPostViewModel: AddPostViewModel by viewModels()
    /**
     * Holds the four promotion tiers built in setupViews; the coin adapter keeps this same list,
     * so changing an item's flags and notifying the adapter redraws the rows.
     */
    private val ggCoinsList = ArrayList<GGCoinsData>()
    private var ggCoinsAdapter: GGCoinsAdapter? = null
    /**
     * Reused for both RecyclerViews; each list gets a fresh instance because a LayoutManager can
     * be attached to only one RecyclerView at a time.
     */
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Streams already known for this user, at most one looked up per platform; updateStreamState
     * reads it, and nothing in this class adds to it.
     */
    val streamingList = arrayListOf<StreamingData?>()
    var gameSuggestionAdapter: GameListAdapter? = null
    /**
     * Empty until a game is picked from the suggestions or restored from an existing stream; the
     * submit click sends it as gameId.
     */
    private var selectedGameId = ""
    /**
     * The three promote fields mirror the tier last reported to onCoinSelected; they are zero and
     * false when no tier is selected.
     */
    private var promoteSelected = false
    private var promoteGgCoins = 0
    private var promoteMinutes = 0
    /**
     * Game id of the existing stream for the checked platform; together with liveUrl it lets the
     * submit click detect that nothing changed.
     */
    private var liveGameId = ""
    var liveUrl = ""
    private var streamPending = false
    var stopRequested = false
    /**
     * Lowercase platform key sent in the request and compared with StreamingData.platform. It
     * starts as "youtube" to match the YouTube host prefix.
     */
    var selectedPlatform = "youtube"
    private lateinit var glideRequests: GlideRequests
    val viewModel: SettingsViewModel by viewModels()

    /**
     * The submit button and the streaming switch share one listener, which tells them apart by
     * view id.
     */
    override fun setupClickListeners() {
        binding.btnSubmitStream.setOnClickListener(clickListener)
        binding.switchStreaming.setOnClickListener(clickListener)
    }

    override fun observeViewModels() {
        // A null message is skipped; a non-null value is a string resource id, which getString
        // resolves before it is shown.
        viewModel.errorMessage.observe(this) {
            it?.let { msg -> MessageUtils.showFragmentSnackbar(this, binding.rootStreaming, getString(msg)) }
        }
        FragmentMessages.observeMessages(this) { msg ->
            Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
        }
        addPostViewModel.gameList.observe(this, GameListObserver())
        addPostViewModel.gameListResponse.observe(this, GameListResponseObserver(0, this))
        // The stream list and the delete result go to their own observer objects, which take this
        // fragment so they can write back into it.
        viewModel.streamingList.observe(this, ResultDispatcher(2, this))
        viewModel.deleteStreamResult.observe(this, DeleteStreamObserver(this))
    }

    override fun setupViews() {
        glideRequests = GlideApp.with(this)
        // The state is set to Loading before the request is fired, so the observer sees a loading
        // state first and then the real result.
        viewModel.streamingList.value = ApiResult.Loading()
        viewModel.loadLiveStreams()

        // The list is cleared before it is refilled so that running setupViews again does not
        // duplicate the four tiers. Each entry gives an id, the two labels, the coin cost and the
        // minutes, e.g. 70 coins for 60 minutes.
        ggCoinsList.clear()
        ggCoinsList.add(GGCoinsData(1, getString(R.string.lbl_30_gg_coins), getString(R.string.lbl_10_minutes), 30, 10))
        ggCoinsList.add(GGCoinsData(2, getString(R.string.lbl_50_gg_coins), getString(R.string.lbl_30_minutes), 50, 30))
        ggCoinsList.add(GGCoinsData(3, getString(R.string.lbl_70_gg_coins), getString(R.string.lbl_1_hour), 70, 60))
        ggCoinsList.add(GGCoinsData(4, getString(R.string.lbl_100_gg_coins), getString(R.string.lbl_2_hours), 100, 120))
        // The adapter is created once and reused afterwards, because it already holds ggCoinsList
        // and only needs a refresh.
        if (ggCoinsAdapter == null) {
            ggCoinsAdapter = GGCoinsAdapter(ggCoinsList, this)
        } else {
            ggCoinsAdapter?.notifyDataSetChanged()
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerPromote.layoutManager = layoutManager
        binding.recyclerPromote.adapter = ggCoinsAdapter

        // The first page of 10 games with an empty search fills the suggestion list before the
        // user types anything.
        val gameRequest = GameListRequest(page = 1, pagesize = 10, search = "")
        addPostViewModel.getGameList(gameRequest)

        if (gameSuggestionAdapter == null) {
            // The adapter starts with an empty list; the game list observers fill it when results
            // arrive.
            gameSuggestionAdapter =
                GameListAdapter(arrayListOf(), this, glideRequests)
        } else {
            gameSuggestionAdapter?.notifyDataSetChanged()
        }
        layoutManager = LinearLayoutManager(requireContext())
        binding.rvGameSuggestionList.layoutManager = layoutManager
        binding.rvGameSuggestionList.adapter = gameSuggestionAdapter

        // The four platform checkboxes behave like radio buttons: checking one clears the other
        // three, puts that platform's host before the link and reloads the form for that
        // platform. Unchecking does nothing, so none may end up checked while selectedPlatform
        // keeps its last value.
        binding.cbYoutube.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Reset all other checkboxes
                binding.cbFacebook.isChecked = false
                // Changing isChecked on the other boxes calls their listeners with checked set to
                // false, which do nothing, so this cannot loop.
                binding.cbTrovo.isChecked = false
                binding.cbTwitch.isChecked = false
                selectedPlatform = "youtube"
                binding.tilLink.prefixText = "https://www.youtube.com/"
                updateStreamState(selectedPlatform)
            }
        }
        binding.cbFacebook.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Reset all other checkboxes
                binding.cbYoutube.isChecked = false
                // Same reset as the YouTube box; only the platform key and host prefix differ.
                binding.cbTrovo.isChecked = false
                binding.cbTwitch.isChecked = false
                selectedPlatform = "facebook"
                binding.tilLink.prefixText = "https://www.facebook.com/"
                updateStreamState(selectedPlatform)
            }
        }
        binding.cbTwitch.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Reset all other checkboxes
                binding.cbYoutube.isChecked = false
                // Same reset as the YouTube box; only the platform key and host prefix differ.
                binding.cbFacebook.isChecked = false
                binding.cbTrovo.isChecked = false
                selectedPlatform = "twitch"
                binding.tilLink.prefixText = "https://www.twitch.tv/"
                updateStreamState(selectedPlatform)
            }
        }
        binding.cbTrovo.setOnCheckedChangeListener { _, checked ->
            if (checked) {
                // Reset all other checkboxes
                binding.cbYoutube.isChecked = false
                // Same reset as the YouTube box; only the platform key and host prefix differ.
                binding.cbTwitch.isChecked = false
                binding.cbFacebook.isChecked = false
                selectedPlatform = "trovo"
                binding.tilLink.prefixText = "https://www.trovo.live/"
                updateStreamState(selectedPlatform)
            }
        }

        // Tapping the end icon hides the suggestion list only when the search field is empty; if
        // it has text, the list stays as it is.
        binding.edtSearch.setEndIconOnClickListener {
            if ((binding.edtSearch.editText?.text ?: "").isEmpty()) {
                binding.rvGameSuggestionList.visibility = View.GONE
            }
        }
        binding.edtSearchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {

                // Every keystroke that leaves text fires a new page-1 search with the trimmed
                // text, shows the list and flings the scroll view down so the suggestions come
                // into view. Programmatic setText calls also arrive here, which is why callers
                // hide the list right after setting a game name.
                if (binding.edtSearchText.text!!.isNotEmpty()) {
                    binding.nsvMainStreaming.fling(300)
                    binding.rvGameSuggestionList.visibility = View.VISIBLE
                    val gameRequest = GameListRequest(
                        page = 1, pagesize = 10,
                        search = binding.edtSearchText.getTrimmedText()
                    )
                    addPostViewModel.getGameList(gameRequest)
                } else {
                    // Clearing the field hides the suggestions and stops the scroll.
                    hideGameSuggestions()
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }
        })
    }


    /**
     * Hides the suggestion list and calls fling with zero velocity on the scroll view.
     */
    private fun hideGameSuggestions() {
        binding.rvGameSuggestionList.visibility = View.GONE
        binding.nsvMainStreaming.fling(0)
    }
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            when (v.id) {
                R.id.btnSubmitStream -> {
                    // A blank link, counting text that is only spaces, shows an error and sends
                    // nothing.
                    if (binding.edtLink.getTrimmedText()
                            .isBlank()
                    ) {
                        MessageUtils.showFragmentSnackbar(
                            this@StreamingFragment,
                            binding.rootStreaming,
                            getString(R.string.error_add_stream_link)
                        )
                    } else {
                        val prefix = binding.tilLink.prefixText
                        val url = prefix.toString() + binding.edtLink.getTrimmedText()

                        // If both the URL and the game match what is already live, a message is
                        // shown and no request is sent; changing either one sends an update.
                        if (liveUrl == url && selectedGameId == liveGameId) {
                            MessageUtils.showFragmentSnackbar(
                                this@StreamingFragment,
                                binding.rootStreaming,
                                getString(R.string.msg_stream_already_live)
                            )
                            return
                        }

                        // The promote block is sent only when a tier is selected; otherwise
                        // promote is null and isPromoted is false.
                        viewModel.addStreaming(
                            AddStreamingRequest(
                                gameId = selectedGameId,
                                isPromoted = promoteSelected,
                                platform = selectedPlatform,
                                promote = if (promoteSelected) PromoteRequest(
                                    ggcoins = promoteGgCoins,
                                    minute = promoteMinutes
                                ) else null,
                                url = url
                            ), isDelete = false
                        )
                    }
                }

                R.id.switchStreaming -> {
                    // The stop action asks for confirmation in a dialog before anything is done to
                    // the stream.
                    val alert = BelsavoAlertDialog()
                    alert.configure(
                        title = getString(R.string.lbl_stop_streaming),
                        message = getString(R.string.alert_stop_streaming)
                    )
                    alert.show(parentFragmentManager, "StopStreamingDialog")
                    alert.listener = object : BelsavoAlertDialog.BelsavoAlertListener {
                        override fun onConfirm() {
                        }

                        // On cancel the switch is shown off, stopRequested is set and the live
                        // stream is deleted through the view model, whose result reaches
                        // DeleteStreamObserver.
                        override fun onCancel() {
                            binding.switchStreaming.isChecked = false
                            stopRequested = true
                            viewModel.deleteLiveStream()
                        }

                        override fun onInput(text: String) {}
                    }
                    // The tap has already flipped the switch, so it is set back on; it only
                    // changes after the user answers the dialog.
                    binding.switchStreaming.isChecked = true
                }
            }
        }
    }

    /**
     * Resets the form, then looks for a stream on the given platform. A match refills the link,
     * game and promotion tier and shows the stop controls; each entry that doesn't match clears
     * the fields again. The loop stops at the first match.
     */
    fun updateStreamState(selectedPlatform: String) {
        binding.edtLink.text?.clear()
        binding.edtSearchText.setText("")
        selectedGameId = ""
        binding.switchStreaming.visibility = View.GONE
        binding.tvStopStreaming.visibility = View.GONE
        // The search field is enabled again here because the form may be showing another
        // platform's data.
        binding.edtSearchText.isEnabled = true

        for (i in streamingList.indices) {
            if (streamingList[i]?.platform == selectedPlatform) {
                if (streamingList[i]?.platform == "facebook") {
                    binding.edtLink.setText(streamingList[i]?.url?.replace("https://www.facebook.com/", ""))
                    // The argument order is youtube, twitch, facebook, trovo, so the third flag is
                    // Facebook. Checking the box that is already checked causes no change event,
                    // so its listener does not run again.
                    setPlatformChecks(false, false, true, false)
                } else if (streamingList[i]?.platform == "youtube") {
                    binding.edtLink.setText(streamingList[i]?.url?.replace("https://www.youtube.com/", ""))
                    setPlatformChecks(true, false, false, false)
                } else if (streamingList[i]?.platform == "twitch") {
                    binding.edtLink.setText(streamingList[i]?.url?.replace("https://www.twitch.tv/", ""))
                    setPlatformChecks(false, true, false, false)
                } else if (streamingList[i]?.platform == "trovo") {
                    binding.edtLink.setText(streamingList[i]?.url?.replace("https://www.trovo.live/", ""))
                    setPlatformChecks(false, false, false, true)
                }
                // The stop switch and its label appear only when the stored stream has a URL.
                binding.switchStreaming.visibility =
                    if (streamingList[i]?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                binding.tvStopStreaming.visibility =
                    if (streamingList[i]?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
                // Setting the name runs the search watcher, which shows the list and sends a
                // request; the next two lines hide the list again.
                binding.edtSearchText.setText(streamingList[i]?.gameId?.name)
                binding.rvGameSuggestionList.visibility = View.GONE
                hideGameSuggestions()
                selectedGameId = streamingList[i]?.gameId?.id.toString()
                liveGameId = streamingList[i]?.gameId?.id.toString()
                // The tier whose minutes match the stored promotion is marked selected and passed
                // to onCoinSelected, e.g. a stored minute of 30 selects the 50-coin tier and sets
                // promoteGgCoins to 50 and promoteMinutes to 30. Every other tier is cleared.
                if (streamingList[i]?.promote != null) {
                    for (sub in ggCoinsList.indices) {
                        if (ggCoinsList[sub]?.minutes ==
                            streamingList[i]?.promote?.minute
                        ) {
                            ggCoinsList[sub]?.isSelected = true
                            ggCoinsList[sub]?.isChecked = true
                            onCoinSelected(ggCoinsList[sub])
                            ggCoinsAdapter?.notifyDataSetChanged()
                        } else {
                            ggCoinsList[sub]?.isSelected = false
                            ggCoinsList[sub]?.isChecked = false
                            ggCoinsAdapter?.notifyDataSetChanged()
                        }
                    }
                } else {
                    // If the stream has no promotion, all tiers are cleared. The promote fields
                    // are left as they were, because onCoinSelected is not called here.
                    for (sub in ggCoinsList.indices) {
                        ggCoinsList[sub]?.isSelected = false
                        ggCoinsList[sub]?.isChecked = false
                        ggCoinsAdapter?.notifyDataSetChanged()
                    }
                }
                break
            } else {
                // This branch runs for each entry before a match, or for every entry when no
                // stream uses this platform, so the link, game and tiers end up blank.
                selectedGameId = ""
                binding.edtLink.setText("")
                binding.edtSearchText.setText("")
                for (sub in ggCoinsList.indices) {
                    ggCoinsList[sub]?.isSelected = false
                    ggCoinsList[sub]?.isChecked = false
                    ggCoinsAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Sets all four boxes at once; the parameter order is youtube, twitch, facebook, trovo, which
     * differs from the order of the layout ids.
     */
    fun setPlatformChecks(
        youtube: Boolean,
        twitch: Boolean,
        facebook: Boolean,
        trovo: Boolean,
    ) {
        binding.cbYoutube.isChecked = youtube
        binding.cbTwitch.isChecked = twitch
        binding.cbFacebook.isChecked = facebook
        binding.cbTrovo.isChecked = trovo
    }
    override fun onGameClick(position: Int, game: GameListData) {
        // setText runs the search watcher and shows suggestions, so the list is hidden again at
        // the end. The cursor is placed after the name, or at 0 when the name is null.
        binding.edtSearchText.setText(game.name)
        binding.edtSearchText.setSelection(game.name?.length ?: 0)
        // This id is what the submit click sends; typing in the field afterwards does not clear
        // it.
        selectedGameId = game._id.toString()
        hideGameSuggestions()
    }

    /**
     * Copies the tier's cost and minutes when it is selected. A null ggCoins or minutes keeps the
     * previous value. Deselecting resets both to zero.
     */
    override fun onCoinSelected(game: GGCoinsData) {
        if (game.isSelected) {
            promoteSelected = true
            game.ggCoins?.let { promoteGgCoins = it }
            game.minutes?.let { promoteMinutes = it }
        } else {
            promoteSelected = false
            promoteGgCoins = 0
            promoteMinutes = 0
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): StreamingBinding {
        // Each required child is looked up in turn. id always holds the last id tried, so if a
        // lookup returns null the method falls through to the throw, which names that first
        // missing view.
        val view = inflater.inflate(R.layout.fragment_streaming, container, false)
        var id = R.id.btnSubmitStream
        val button = ViewBindings.findChildViewById<MaterialButton>(view, id)
        if (button != null) {
            id = R.id.cbFacebook
            val checkbox = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
            if (checkbox != null) {
                id = R.id.cbTrovo
                val trovo = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                if (trovo != null) {
                    id = R.id.cbTwitch
                    val twitch = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                    if (twitch != null) {
                        id = R.id.cbYoutube
                        val youtube = ViewBindings.findChildViewById<MaterialCheckBox>(view, id)
                        if (youtube != null) {
                            id = R.id.edtLink
                            val editText =
                                ViewBindings.findChildViewById<TextInputEditText>(view, id)
                            if (editText != null) {
                                id = R.id.edtSearch
                                val inputLayout =
                                    ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                if (inputLayout != null) {
                                    id = R.id.edtSearchText
                                    val textInput =
                                        ViewBindings.findChildViewById<TextInputEditText>(view, id)
                                    if (textInput != null) {
                                        id = R.id.llButtonOne
                                        val linearLayout =
                                            ViewBindings.findChildViewById<LinearLayout>(view, id)
                                        if (linearLayout != null) {
                                            id = R.id.llButtonTwo
                                            val linearLayout2 =
                                                ViewBindings.findChildViewById<LinearLayout>(view, id)
                                            if (linearLayout2 != null) {
                                                id = R.id.nsvMainStreaming
                                                val scrollView =
                                                    ViewBindings.findChildViewById<NestedScrollView>(view, id)
                                                if (scrollView != null) {
                                                    id = R.id.recyclerPromote
                                                    val recycler =
                                                        ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                    if (recycler != null) {
                                                        // The root view is cast to
                                                        // ApiViewStateConstraintLayout; any other root type
                                                        // throws a ClassCastException here.
                                                        val constraint = view as ApiViewStateConstraintLayout
                                                        id = R.id.rvGameSuggestionList
                                                        val constraint2 =
                                                            ViewBindings.findChildViewById<RecyclerView>(view, id)
                                                        if (constraint2 != null) {
                                                            id = R.id.switchStreaming
                                                            val switch =
                                                                ViewBindings.findChildViewById<SwitchCompat>(view, id)
                                                            if (switch != null) {
                                                                id = R.id.tilLink
                                                                val inputLayout2 =
                                                                    ViewBindings.findChildViewById<TextInputLayout>(view, id)
                                                                if (inputLayout2 != null) {
                                                                    id = R.id.tvGame
                                                                    val textView =
                                                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                    if (textView != null) {
                                                                        id = R.id.tvLiveDuration
                                                                        val textView2 =
                                                                            ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                        if (textView2 != null) {
                                                                            id = R.id.tvPromote
                                                                            val textView3 =
                                                                                ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                            if (textView3 != null) {
                                                                                id = R.id.tvStopStreaming
                                                                                val textView4 =
                                                                                    ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                                if (textView4 != null) {
                                                                                    id = R.id.tvTitle
                                                                                    val textView5 =
                                                                                        ViewBindings.findChildViewById<MaterialTextView>(view, id)
                                                                                    if (textView5 != null) {
                                                                                        // The constructor takes the views in the binding's
                                                                                        // own field order, with the root passed in two
                                                                                        // positions.
                                                                                        return StreamingBinding(
                                                                                            constraint,
                                                                                            button,
                                                                                            checkbox,
                                                                                            trovo,
                                                                                            twitch,
                                                                                            youtube,
                                                                                            editText,
                                                                                            inputLayout,
                                                                                            textInput,
                                                                                            scrollView,
                                                                                            recycler,
                                                                                            constraint,
                                                                                            constraint2,
                                                                                            switch,
                                                                                            inputLayout2,
                                                                                            textView4
                                                                                        )
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; the message gives the resource name of the
        // id stored last.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
    }
}
