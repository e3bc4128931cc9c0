/*
 * Builds the Explore screen, which shows a trending-hashtag list and four game rows (most
 * followed, most searched, most trending and other), and sends every tap on them to another
 * screen. initViews starts both loads through GameListViewModel before any adapter exists. The
 * results come back through the LiveData observers registered in observeViewModels, and each
 * observer is handed this fragment. Taps come back in through the HashtagActionListener and
 * GameListListener callbacks and through one shared click listener. Typing more than two
 * characters in the search box opens the search screen and empties the box.
 */
package com.app.clivi.ui.explore

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import constants.AppConstants
import databinding.FragmentExploreBinding
import app.belsavo.viewstate.AppNavigator
import app.explore.GameNavigationArgs
import app.explore.GameTypeNavigationArgs
import app.explore.HashtagMenuHandler
import app.explore.HashtagNavigationArgs
import app.explore.ExploreResultErrorObserver
import app.explore.ExploreResultHashtagObserver
import app.explore.ExploreResultMessageObserver
import app.explore.HiltExploreBaseFragment
import app.explore.ObserverDispatcher
import app.feed.emoji.MenuDialogs
import androidx.core.content.res.ResourcesCompat as FontLoader
import app.game.GameListAdapter
import com.bumptech.glide.Glide as ImageLoader
import app.live.DebouncedClickListener
import com.app.clivi.R
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.game.GameListViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.general.ReportRemoveViewModel
import menu.DialogResult
import u7.HashtagAdapter

/**
 * Acts as the listener for the hashtag adapter and for all four game adapters, so every row tap
 * ends up in one of the overrides below.
 */
class ExploreFragment : HiltExploreBaseFragment<FragmentExploreBinding>(), HashtagAdapter.HashtagActionListener,
    GameListAdapter.GameListListener {
    /**
     * The viewModels() delegate scopes each of these view models to this fragment, so they survive
     * configuration changes but not leaving the fragment.
     */
    private val gameListViewModel: GameListViewModel by viewModels()
    val reportRemoveViewModel: ReportRemoveViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    /**
     * These public lateinit adapters are assigned only in initViews, and reading any of them
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var hashtagAdapter: HashtagAdapter
    lateinit var mostFollowedAdapter: GameListAdapter
    lateinit var mostSearchedAdapter: GameListAdapter
    lateinit var mostTrendingAdapter: GameListAdapter
    lateinit var otherGameAdapter: GameListAdapter
    /**
     * Read once when the fragment is constructed and passed as mediaPath to all four game
     * adapters.
     */
    private var searchSource = AppConstants.viewType
    /**
     * Sent as the filter to getGamesWithSelectedTags, and nothing in this class ever changes it.
     */
    private var selectedType = "all"
    private lateinit var layoutManager: LinearLayoutManager


    companion object {
        /**
         * The start position handed to ObserverDispatcher for the allGameData results.
         */
        const val INITIAL_POSITION = 0
        /**
         * Shared by the four game "view all" links: the title is a localized label and the tag is
         * the fixed key sent as gameTypeValue, for example "followed" for the most-followed row.
         */
        private fun openGameList(fragment: ExploreFragment, title: String, tag: String) {
            AppNavigator.navigate(
                fragment = fragment,
                action = R.id.action_explore_to_gameListFragment,
                bundle = GameTypeNavigationArgs(
                    gameTypeTitle = title,
                    gameTypeValue = tag
                )
            )
        }
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentExploreBinding {
        return FragmentExploreBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        // Binds Glide's request manager to this fragment's lifecycle, and the returned manager is
        // not kept.
        ImageLoader.with(this)
        // Starts loading before the adapters are created; results only reach the screen once the
        // observers from observeViewModels are attached.
        initiateApi()
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerTrandingHashtag.layoutManager = layoutManager
        hashtagAdapter = HashtagAdapter(this,  true,requireActivity())
        binding.recyclerTrandingHashtag.adapter = hashtagAdapter
        // Turned off so the hashtag list scrolls with its enclosing container and not on its own.
        binding.recyclerTrandingHashtag.isNestedScrollingEnabled = false
        // All four game adapters are built the same way, each with its own empty list and mode 1,
        // and they differ only in the RecyclerView they are attached to.
        mostFollowedAdapter = GameListAdapter(
            activity = requireActivity(), mediaPath = searchSource, mode = 1, gameList = arrayListOf(), listener = this
        )
        binding.rvMostFollowed.adapter = mostFollowedAdapter
        mostSearchedAdapter = GameListAdapter(
            activity = requireActivity(), mediaPath = searchSource, mode = 1, gameList = arrayListOf(), listener = this
        )
        binding.rvMostSearched.adapter = mostSearchedAdapter
        mostTrendingAdapter = GameListAdapter(
            activity = requireActivity(), mediaPath = searchSource, mode = 1, gameList = arrayListOf(), listener = this
        )
        binding.rvMostTrending.adapter = mostTrendingAdapter
        otherGameAdapter = GameListAdapter(
            activity = requireActivity(), mediaPath = searchSource, mode = 1, gameList = arrayListOf(), listener = this
        )
        binding.rvOtherGame.adapter = otherGameAdapter

    }

    private fun initiateApi() {
        gameListViewModel.loadHashtags(false)
        gameListViewModel.getGamesWithSelectedTags(selectedType)
    }

    override fun initListeners() {
        binding.tvViewAllMostFollowed.setOnClickListener(clickListener)
        binding.tvViewAllMostSearched.setOnClickListener(clickListener)
        binding.tvViewAllMostTrending.setOnClickListener(clickListener)
        binding.tvViewAllOtherGame.setOnClickListener(clickListener)
        binding.tvViewAllTrendingHashtag.setOnClickListener(clickListener)

        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(editableInput: Editable?) {
                // The search opens only from the third character onward: "ga" does nothing, while
                // "gam" navigates with "gam" as search_key.
                if (editableInput != null && editableInput.length > 2) {
                    AppNavigator.navigate(
                        fragment = this@ExploreFragment,
                        action = R.id.action_explore_to_searchExploreFragment,
                        bundle = {
                            putString("search_key", editableInput.toString())
                        }
                    )
                    // Clearing the box calls afterTextChanged again with length 0, which fails the
                    // check, so it does not navigate twice and the box is empty on return.
                    binding.etSearch.setText("")
                }
            }
        })
    }

    /**
     * Observes with the fragment as lifecycle owner. Hashtags, all games, hashtag-removal messages
     * and game-list errors each get their own observer that holds this fragment.
     */
    override fun observeViewModels() {
        gameListViewModel.hashtagData.observe(this, ExploreResultHashtagObserver(this))
        gameListViewModel.allGameData.observe(this, ObserverDispatcher(INITIAL_POSITION, this))
        reportRemoveViewModel.removeHashtagState.observe(this, ExploreResultMessageObserver(this))
        gameListViewModel.gameListData.observe(this, ExploreResultErrorObserver(this))
    }


    /**
     * The hashtag must be non-null: the !! throws NullPointerException if the adapter passes null.
     */
    override fun onHashtagClick(data: HashtagData?, imageView: View) {
        AppNavigator.navigate(
            fragment = this,
            action = R.id.action_explore_to_hashtagPostListFragment,
            bundle = HashtagNavigationArgs(
                hashtag = data!!
            )
        )
    }

    /**
     * Builds a one-item menu holding only Report, anchored to the tapped view. The chosen item
     * goes to a HashtagMenuHandler that holds this fragment and the hashtag.
     */
    override fun onHashtagActionClick(data: HashtagData?, imageView: View) {
        val powerElements = ArrayList<DialogResult>()
        powerElements.add(
            DialogResult(
                getString(R.string.lbl_report), "Report", R.drawable.ic_report
            )
        )
        // The !! asserts that the bundled font resolves, and it throws if getFont returns null.
        val myCustomFont = FontLoader.getFont(requireContext(), R.font.poppins_regular)!!
        val handler = HashtagMenuHandler(
            this, data
        )
        MenuDialogs.showPowerMenu(
            context = requireContext(),
            anchorView = imageView,
            listOfItems = powerElements,
            onMenuItemClickListener = handler,
            typeface = myCustomFont
        )



    }

    /**
     * Sends the game's id with isFollowing as the follow state; isChecked is not used.
     */
    override fun onFollowChanged(data: GameListData, isFollowing: Boolean, isChecked: Boolean) {
        generalViewModel.followUnFollow(FollowUnFollowRequest("game", data._id, isFollowing))
    }

    /**
     * Passes the whole GameListData object to the detail screen, not just its id.
     */
    override fun onGameClicked(data: GameListData) {
        AppNavigator.navigate(
            fragment = this@ExploreFragment,
            action = R.id.action_explore_to_gameDetailFragment,
            bundle = GameNavigationArgs(
                game = data
            )
        )
    }

    /**
     * One instance serves all five "view all" links and branches on the tapped view's id; an id
     * not listed here does nothing.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tvViewAllMostFollowed -> {
                    openGameList(this@ExploreFragment, resources.getString(R.string.lbl_most_followed),
                        "followed"
                    )
                }

                R.id.tvViewAllMostSearched -> {
                    openGameList(this@ExploreFragment, resources.getString(R.string.lbl_most_searched),
                        "searched"
                    )
                }

                R.id.tvViewAllMostTrending -> {
                    openGameList(this@ExploreFragment, resources.getString(R.string.lbl_most_trending),
                        "trending"
                    )
                }

                R.id.tvViewAllOtherGame -> {
                    openGameList(this@ExploreFragment, resources.getString(R.string.lbl_games),
                        "others"
                    )
                }
                // Unlike the game rows, which go through openGameList, the hashtag link opens its
                // own screen and sets display_game_name_with_hashtag to true.
                R.id.tvViewAllTrendingHashtag ->{
                    AppNavigator.navigate(
                        fragment = this@ExploreFragment,
                        action = R.id.action_explore_to_allTrendingHashtagFragment, bundle = {
                            putBoolean("display_game_name_with_hashtag",true)
                        }
                    )
                }
            }
        }
    }

}
