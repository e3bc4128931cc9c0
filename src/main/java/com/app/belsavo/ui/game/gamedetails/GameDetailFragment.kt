/*
 * Shows one game's detail screen, with the game identified by the "key_game_id" argument.
 * setupViews records a view of the game and asks the activity-scoped GameDetailViewModel for the
 * game's detail. observeViewModel then fills the header, builds the tabbed pager and loads the
 * hashtag list from that response. The gameDetail field caches the loaded game, and the follow
 * button toggles its isFollowed flag and sends the new state to the server. Hashtag rows navigate
 * to a post list or open a one-item report menu.
 */
package com.app.clivi.ui.game.gamedetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.GameDetailBinding
import app.belsavo.viewstate.handleViewState
import viewstate.navigate
import app.config.ApiConfig
import app.feed.emoji.MenuDialogs
import app.game.GameDetailPagerAdapter
import app.game.detail.GameDetailActions
import app.game.detail.GameDetailFragmentBase
import app.game.detail.HashtagNavArgs
import u7.HashtagAdapter
import app.image.ImageLoader
import app.live.DebouncedClickListener
import app.menu.DialogResult
import com.app.clivi.R
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.response.HashtagData
import com.app.clivi.data.models.response.explore.GameDetail
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.general.ReportRemoveViewModel
import com.google.android.material.tabs.TabLayout

class GameDetailFragment : GameDetailFragmentBase<GameDetailBinding>(), HashtagAdapter.HashtagActionListener {

    private var hashtagAdapter: HashtagAdapter? = null
    private var layoutManager: LinearLayoutManager? = null
    private var gameId: String? = null
    private var gameDetail: GameDetail? = null

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance and its
     * LiveData; the other two view models live only as long as this fragment.
     */
    private val gameDetailViewModel: GameDetailViewModel by activityViewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    val reportRemoveViewModel: ReportRemoveViewModel by viewModels()


    override fun setupViews() {
        // The argument is required: if it is absent, gameId stays null and the non-null assertion
        // on the detail fetch below throws.
        arguments?.getString("key_game_id")?.let { gameId = it }

        hashtagAdapter = HashtagAdapter(
            listener = this,
            showGameName = false,
            requireActivity()
        )
        layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerHashtag.layoutManager = layoutManager
        binding.recyclerHashtag.adapter = hashtagAdapter
        // The view-count request is sent each time setupViews runs, independent of whether the
        // detail fetch succeeds.
        generalViewModel.viewCountIncrease(ViewCountRequest(type = "game", contentId = gameId))

        gameDetailViewModel.fetchGameDetail(gameId!!)
    }

    override fun setupClickListeners() {
        binding.tvViewAllTrendingHashtag.setOnClickListener(clickListener)
        binding.btnback.setOnClickListener(clickListener)
        binding.btnFollowGame.setOnClickListener(clickListener)
    }


    override fun observeViewModel() {
        gameDetailViewModel.gameDetailLiveData.observe(this) { apiResult ->
            apiResult?.let {
                handleViewState(it, binding.root, onSuccess = { baseResponse ->
                    if (baseResponse?.status == 1) {
                        val data = baseResponse.data
                        data?.gameDetail?.let {
                            gameDetail = it
                            binding.tabsGameOptions.tabMode = TabLayout.MODE_SCROLLABLE
                            binding.tabsGameOptions.tabGravity = TabLayout.GRAVITY_FILL

                            // A new pager adapter is built for every successful response, so a
                            // refetch replaces the tabs with ones bound to the latest gameDetail.
                            val adapter = GameDetailPagerAdapter(
                                childFragmentManager, gameDetail!!,
                                requireActivity()
                            )
                            binding.vpGameDetails.adapter = adapter
                            binding.vpGameDetails.offscreenPageLimit = 1

                            // Attach the ViewPager to the TabLayout
                            binding.tabsGameOptions.setupWithViewPager(binding.vpGameDetails)

                            // Bind the game details to views
                            binding.tvGameName.text = it.name
                            ImageLoader.loadImage(binding.imgGame, ApiConfig.BASEAV_IMAGE_URL + it.coverPhoto)
                            binding.tvGameView.text =
                                "${it.followedCount} ${resources.getString(R.string.lbl_followers)} | ${it.viewCount} ${resources.getString(R.string.lbl_views)}"
                            binding.btnFollowGame.text =
                                if (it.isFollowed == true) "Unfollow" else "Follow"
                            // The response must carry a hashTags list, because the non-null
                            // assertion throws if it is null.
                            hashtagAdapter?.setData(data?.hashTags!!)
                        }
                    }
                })
            }
        }
    }

    /**
     * Routes taps on the three views wired in setupClickListeners by view id; each tap is
     * delivered through onDebouncedClick.
     */
    private val clickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.tvViewAllTrendingHashtag -> this@GameDetailFragment.navigate(
                    R.id.action_game_detail_to_allHashtagFragment
                ) {
                    putBoolean("display_game_name_with_hashtag", false)
                    putString("key_game_id", gameId)
                }

                R.id.btnback -> requireActivity().onBackPressed()
                R.id.btnFollowGame -> {
                    // The local flag is flipped before the request is sent, and the button label
                    // is updated straight away without waiting for the server. If the detail has
                    // not loaded yet, gameDetail is null: nothing toggles, the label becomes
                    // follow and isFollow is sent as null.
                    gameDetail?.let { it.isFollowed = !it.isFollowed!! }
                    binding.btnFollowGame.text =
                        if (gameDetail?.isFollowed == true) getString(R.string.lbl_unfollow) else getString(
                            R.string.lbl_follow
                        )
                    val request = FollowUnFollowRequest(
                        type = "game",
                        contentId = gameId,
                        isFollow = gameDetail?.isFollowed
                    )
                    // No observer of this call's result is registered in this fragment, so a
                    // failed request does not restore the toggled flag.
                    generalViewModel.followUnFollow(request)
                }
            }
        }

    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameDetailBinding {
        return GameDetailBinding.inflate(inflater, container, false)
    }

    override fun onHashtagClick(hashTag: HashtagData?, view: View) {
        // A null hashtag from the adapter throws at the non-null assertion before navigation.
        this.navigate(
            R.id.action_game_detail_to_hashtagPostListFragment,
            HashtagNavArgs(hashtag = hashTag!!)
        )
    }

    /**
     * Shows a popup menu anchored to the tapped view with a single Report entry. GameDetailActions
     * receives the selection together with the hashtag it applies to.
     */
    private fun reportRemove(view: View, hashTag: HashtagData?) {
        val items = ArrayList<DialogResult>()
        items.add(
            DialogResult(
                getString(R.string.lbl_report), "Report", R.drawable.ic_report
            )
        )
        // The poppins_regular font resource must load, because a null result throws at the
        // assertion.
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
        MenuDialogs.showPowerMenu(
            context = requireContext(),
            anchorView = view,
            listOfItems = items,
            onMenuItemClickListener = GameDetailActions(this@GameDetailFragment, hashTag),
            typeface = typeface
        )
    }

    override fun onHashtagActionClick(hashTag: HashtagData?, view: View) {
        reportRemove(view, hashTag)
    }
}
