/*
 * Shows one team's details screen split into four quarters: details, news, highlights and
 * trophies, chosen by tapping four quarter images. Each tap sets quarter and calls showQuarter,
 * which hides every section and then shows only the chosen one. On first creation initView reads
 * the team id and starting quarter from the arguments, sets up the members and trophies lists and
 * requests the details. When the screen is shown again it reloads the current quarter's list
 * instead. initObserver connects each view model's LiveData to the views, and follow, request and
 * external-change results all trigger a fresh details fetch.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import app.team.adapters.NewsListAdapter
import app.team.adapters.TeamMembersAdapter
import com.app.clivi.R
import com.app.clivi.base.utils.extention.handleApiView
import com.app.clivi.base.utils.extention.handleListApiView
import com.app.clivi.base.utils.extention.navigateTo
import com.app.clivi.base.utils.extention.showSnackBar
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.profile.PeopleListData
import com.app.clivi.data.models.response.teams.MyTeamDetailsData
import com.app.clivi.data.models.response.teams.NewsListData
import com.app.clivi.databinding.DialogAddHighlightBinding
import com.app.clivi.databinding.FragmentETeamDetailsBinding
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.HomeActivity.ToolbarListener
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.home.notification.NotificationListViewModel
import com.app.clivi.ui.teams.eteamdetails.trophies.TrophiesViewModel
import com.app.clivi.ui.teams.teamdetails.MyTeamDetailsViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.teams.teamdetails.news.TeamNewsViewModel
import com.app.clivi.ui.teams.teamdetails.requests.TeamRequestsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import dialogs.showCustomDialog
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import menu.DialogResult
import menu.MenuItemClickListener
import app.feed.emoji.MenuDialogs
import app.teams.ETeamDetailsBaseFragment
import app.belsavo.session.NavConstants
import app.trophies.TrophyListAdapter
import java.util.ArrayList

/**
 * Also serves as the callback target for member rows, news rows and the activity toolbar. Several
 * of those callbacks are left empty on this screen.
 */
class ETeamDetailsFragment : ETeamDetailsBaseFragment<ViewBinding>(), TeamMembersAdapter.MemberActionListener,
    NewsListAdapter.NewsListener, ToolbarListener {
    /**
     * Once set, inflateBinding keeps returning this same binding, so the view hierarchy and its
     * adapters are reused when the view is created again.
     */
    private var cachedBinding: FragmentETeamDetailsBinding? = null
    /**
     * Stays null until initView reads the key_team_id argument. initView treats null as first
     * creation and non-null as a return to the screen. The follow and join clicks force-unwrap it.
     */
    var teamId: String? = null
    /**
     * Compared with the current user id in onMoreOptions, and passed to the news adapter when that
     * adapter is created.
     */
    var teamOwner: String? = null
    /**
     * Read for follow state, vacancy and the member list; a null value behaves as not following,
     * full and not a member.
     */
    var teamDetails: MyTeamDetailsData? = null
    /**
     * Decides whether the add-news and add-highlight buttons appear. Its value at the first news
     * response is also baked into the news adapter.
     */
    var isAdmin = false
    /**
     * Set in onNewsMoreClicked and exposed through pendingItem.
     */
    private var newsListData: NewsListData? = null
    /**
     * Created lazily on the first news response. While it is null, showQuarter never shows the
     * empty message for news, because null == 0 is false.
     */
    var newsAdapter: NewsListAdapter? = null

    /** The news item whose menu was opened last: the one that the menu's delete applies to. */
    var pendingItem: NewsListData?
        get() = newsListData
        set(value) {
            newsListData = value
        }

    /* 1 = team details, 2 = news, 3 = highlights, 4 = trophies */
    var quarter = 1
    /**
     * Filled asynchronously in initView, so it can still be empty right after that call.
     */
    private var authCode = ""
    val teamDetailsViewModel: MyTeamDetailsViewModel by viewModels()
    private val teamRequestsViewModel: TeamRequestsViewModel by viewModels()
    /**
     * Scoped to the activity, so it is shared with the activity rather than recreated with this
     * fragment.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    val highlightsListViewModel: HighLightsViewModel by viewModels()
    val teamNewsViewModel: TeamNewsViewModel by viewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    val trophiesViewModel: TrophiesViewModel by viewModels()
    private val notificationListViewModel: NotificationListViewModel by viewModels()
    /**
     * Passed with every handleApiView and handleListApiView call and to the base class as
     * rootViewIds.
     */
    private val teamMemberIds = listOf(
        R.id.clTeamDetails, R.id.rvTeamHighlights, R.id.rvTeamTrophies, R.id.btnAddHighlight,
        R.id.rvTeamNews, R.id.btnAddNews,
        R.id.btnETeamJoin, R.id.btnETeamFollow, R.id.tvNoRecordFound
    )

    /* Scroll Listener for Pagination for scroller tracking based on quarter selection*/
    private val scrollListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
        val content = v.getChildAt(0) ?: return@OnScrollChangeListener
        // Fires when the scroll reaches the end, i.e. when scrollY >= content height minus
        // viewport height. For example, with 2400 px of content and an 800 px viewport it fires at
        // scrollY 1600 and beyond, possibly on each scroll event there. Only news (2) and
        // highlights (3) page; details and trophies do not.
        if (scrollY >= content.measuredHeight - v.measuredHeight) {
            // Without a team id there is nothing to page.
            val id = teamId ?: return@OnScrollChangeListener
            when (quarter) {
                2 -> teamNewsViewModel.getNews(id, true)
                3 -> highlightsListViewModel.getHighlights(id, true)
            }
        }
    }

    /**
     * Casts the base class binding, so it throws if read before inflation or after viewBinding is
     * cleared.
     */
    override val binding: FragmentETeamDetailsBinding
        get() = viewBinding!! as FragmentETeamDetailsBinding

    /**
     * All taps go through one debounced listener; the scroll listener drives pagination.
     */
    override fun setListeners() {
        binding.apply {
            ivQuarterBottomLeft.setOnClickListener(onClickListener)
            ivQuarterBottomRight.setOnClickListener(onClickListener)
            ivQuarterTopLeft.setOnClickListener(onClickListener)
            ivQuarterTopRight.setOnClickListener(onClickListener)
            btnAddHighlight.setOnClickListener(onClickListener)
            btnAddNews.setOnClickListener(onClickListener)
            btnETeamJoin.setOnClickListener(onClickListener)
            btnETeamFollow.setOnClickListener(onClickListener)
            ivEditBio.setOnClickListener(onClickListener)
            nsvETeamDetails.setOnScrollChangeListener(scrollListener)
        }
    }

    /**
     * Dispatches on the tapped view id. Because it is debounced, rapid repeat taps are filtered
     * before reaching these branches.
     */
    private val onClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.btnAddHighlight -> {
                    // Offers camera or gallery. Each choice dismisses the dialog before calling
                    // the base class picker.
                    val dialogView = DialogAddHighlightBinding.inflate(layoutInflater)
                    val dialog = showCustomDialog(requireActivity(), dialogView.root)
                    dialogView.llCamera.setOnClickListener {
                        dialog.dismiss()
                        openCamera()
                    }
                    dialogView.llGallery.setOnClickListener {
                        dialog.dismiss()
                        openGallery()
                    }
                }
                R.id.btnAddNews -> {
                    navigateTo(R.id.action_eTeamDetails_to_addNewsFragment) {
                        putString("key_team_id", teamId)
                    }
                }
                R.id.btnETeamFollow -> {
                    // Sends the opposite of the current state: isFollowTeam true gives isFollow
                    // false, while false, null or no details gives true. The result is observed
                    // below and reloads the details.
                    generalViewModel.followUnFollow(FollowUnFollowRequest(
                        isFollow = teamDetails?.isFollowTeam != true,
                        teamId = teamId!!)
                    )
                }
                R.id.btnETeamJoin -> {
                    // Only an explicit true vacancy sends the request. false or missing details
                    // shows the team-full snackbar instead.
                    if (teamDetails?.teamvacancyStatus == true) {
                        teamRequestsViewModel.approveState(teamId!!)
                    } else {
                        showSnackBar(binding.rootETeamDetails, getString(R.string.team_full))
                    }

                }
                R.id.ivEditBio -> {
                    navigateTo(R.id.action_eTeamDetails_to_teamBioEditFragment) {
                        putString("key_team_id", teamId)
                    }
                }
                // Quarter numbers map to images as follows: bottom-left is 3 (highlights),
                // bottom-right is 2 (news), top-left is 4 (trophies) and top-right is 1 (details).
                R.id.ivQuarterBottomLeft -> {
                    quarter = 3
                    showQuarter(3)
                    binding.ivQuarterBottomLeft.setImageResource(R.drawable.ic_selected_quarter_bottom_left)
                }
                R.id.ivQuarterBottomRight -> {
                    quarter = 2
                    showQuarter(2)
                    binding.ivQuarterBottomRight.setImageResource(R.drawable.ic_selected_quarter_bottom_right)
                }
                R.id.ivQuarterTopLeft -> {
                    quarter = 4
                    showQuarter(4)
                    binding.ivQuarterTopLeft.setImageResource(R.drawable.ic_selected_quarter_top_left)
                }
                R.id.ivQuarterTopRight -> {
                    quarter = 1
                    showQuarter(1)
                }

            }
        }

    }

    /*
            ---------------- update views acc to quarter clicked -----------------
         */

    fun showQuarter(currentQuarter: Int) {
        // First resets every section to GONE and every icon to its unselected image, so exactly
        // one quarter is visible afterwards. The join and follow buttons are not touched here.
        binding.apply {
            clTeamDetails.visibility = View.GONE
            rvTeamHighlights.visibility = View.GONE
            btnAddHighlight.visibility = View.GONE
            rvTeamNews.visibility = View.GONE
            btnAddNews.visibility = View.GONE
            tvNoRecordFound.visibility = View.GONE
            rvTeamTrophies.visibility = View.GONE
            ivQuarterBottomLeft.setImageResource(R.drawable.ic_quarter_bottom_left)
            ivQuarterBottomRight.setImageResource(R.drawable.ic_quarter_bottom_right)
            ivQuarterTopLeft.setImageResource(R.drawable.ic_quarter_top_left)
            ivQuarterTopRight.setImageResource(R.drawable.ic_quarter_top_right)
            when (currentQuarter) {
                1 -> {
                    clTeamDetails.visibility = View.VISIBLE
                    ivQuarterTopRight.setImageResource(R.drawable.ic_selected_quarter_top_right)

                }
                2 -> {
                    rvTeamNews.visibility = View.VISIBLE
                    // Adding content is offered only to admins.
                    btnAddNews.visibility = if (isAdmin) View.VISIBLE else View.GONE
                    ivQuarterBottomRight.setImageResource(R.drawable.ic_selected_quarter_bottom_right)
                    // Shows the empty message only when the adapter exists and holds zero items.
                    // For example, an adapter with 0 items shows it, while a missing adapter or
                    // one with 3 items hides it.
                    tvNoRecordFound.visibility =
                        if (newsAdapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
                3 -> {
                    rvTeamHighlights.visibility = View.VISIBLE
                    btnAddHighlight.visibility = if (isAdmin) View.VISIBLE else View.GONE
                    ivQuarterBottomLeft.setImageResource(R.drawable.ic_selected_quarter_bottom_left)
                    // Same rule for the highlights list, reading whichever adapter is attached to
                    // it.
                    tvNoRecordFound.visibility =
                        if (rvTeamHighlights.adapter?.itemCount == 0) View.VISIBLE else View.GONE
                }
                4 -> {
                    // Trophies have no empty-message check here.
                    rvTeamTrophies.visibility = View.VISIBLE
                    ivQuarterTopLeft.setImageResource(R.drawable.ic_selected_quarter_top_left)
                }
            }
        }
    }

    /**
     * Uses the back-stack result channel with viewLifecycleOwner. All other observers use the
     * fragment itself as owner.
     */
    override fun initObserver() {
        /* Result from screens that changed the team */
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Any>("key_team_details")
            ?.observe(viewLifecycleOwner) {
                // Any value stored under key_team_details triggers a refetch; the value itself is
                // ignored.
                teamId?.let { id -> teamDetailsViewModel.getTeamDetails(id) }
            }
        /* Team Details */
        teamDetailsViewModel.myTeamDetails.observe(this) {
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds, TeamDetailsLoadHandler(this))
        }
        teamDetailsViewModel.teamMembers.observe(this) {
            it?.handleListApiView(binding.rvTeamMembers, teamMemberIds)
        }
        /* highlights */
        highlightsListViewModel.highlightsState.observe(this) {
            // After the shared feed handler runs, showQuarter is called again so the empty message
            // reflects the new item count.
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) { response ->
                FeedListResponseHandler(this)(response)
                showQuarter(quarter)
            }
        }
        /* News Data Handling */
        teamNewsViewModel.newsListData.observe(this) {
            // Data that is not a list yields an empty list, and non-NewsListData elements are
            // dropped.
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) { response ->
                val news = ((response as? BaseResponse<*>)?.data as? List<*>)
                    ?.filterIsInstance<NewsListData>().orEmpty()
                // The adapter is created only once. teamOwner and isAdmin are captured at that
                // moment, so later changes to those fields do not reach it.
                val adapter = newsAdapter ?: NewsListAdapter(NavConstants.pendingMessage, teamOwner, isAdmin, this, "").also { created ->
                    newsAdapter = created
                    binding.rvTeamNews.adapter = created
                }
                // Each page is added onto the existing items. Full reloads clear the adapter
                // before requesting again.
                adapter.addItems(news)
                showQuarter(quarter)
            }
        }
        /* trophies */
        trophiesViewModel.trophiesData.observe(this) {
            it?.handleListApiView(binding.rvTeamTrophies, teamMemberIds)
        }
        // On a successful news change, clears the list and requests news again without the paging
        // flag.
        teamNewsViewModel.newsState.observe(this) {
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) {
                teamId?.let { id ->
                    newsAdapter?.clearItems()
                    teamNewsViewModel.getNews(id)
                }
            }
        }
        // Leaving the team closes this screen.
        teamDetailsViewModel.leaveTeamState.observe(this) {
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) {
                findNavController().navigateUp()
            }
        }
        /* TeamRequests */
        teamRequestsViewModel.teamsRequest.observe(this) {
            // A successful request reloads the details so the join state comes from the server.
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) {
                teamId?.let { id -> teamDetailsViewModel.getTeamDetails(id) }
            }
        }
        /* Follow UnFollow */
        generalViewModel.followUnFollowState.observe(this) {
            // Follow state is likewise refreshed from the server rather than toggled locally.
            it?.handleApiView(binding.rootETeamDetails, teamMemberIds) {
                teamId?.let { id -> teamDetailsViewModel.getTeamDetails(id) }
            }
        }
    }

    override fun initView() {
        lifecycleScope.launch {
            authCode = pref.currentAuthCode().toString()
        }
        // Marks the notification read every time initView runs with that argument.
        arguments?.getString("key_notification_id")?.let {
            notificationListViewModel.readNotification(it)
        }
        // A null teamId means the screen is being created for the first time.
        if (teamId == null) {
            (activity as HomeActivity).toolbarListener = this
            teamId = arguments?.getString("key_team_id")
            // Defaults to quarter 1 when the argument or the whole bundle is missing.
            quarter = arguments?.getInt("key_team_quarter", 1) ?: 1
            // Without a team id argument, no lists are set up and nothing is requested.
            teamId?.let { id ->
                binding.rvTeamMembers.setupRecyclerView {
                    // Members are listed without the privilege and remove actions on this screen.
                    adapter = TeamMembersAdapter(listener = this@ETeamDetailsFragment, manageMode = false)
                    layoutManager = LinearLayoutManager(requireContext())
                }
                binding.rvTeamMembers.setupRefresh(false) {
                    // Refreshing members calls getTeamMembers with the flag true.
                    teamDetailsViewModel.getTeamMembers(id, true)
                }
                binding.rvTeamTrophies.setupRecyclerView {
                    adapter = TrophyListAdapter(0)
                    // Trophies are laid out in two columns.
                    layoutManager = GridLayoutManager(requireContext(), 2)
                }
                binding.rvTeamTrophies.setupRefresh(true) {
                    trophiesViewModel.getTrophies(id, true)
                }
                // Only the details are requested here; their response is handled through
                // TeamDetailsLoadHandler.
                teamDetailsViewModel.getTeamDetails(id)
            }
        } else {
            // Returning to the screen reloads the list of the selected quarter
            when (quarter) {
                // Clears the list first so the reloaded news does not pile onto the old items.
                // Quarters 1 and 4 are not reloaded on return.
                2 -> {
                    newsAdapter?.clearItems()
                    teamNewsViewModel.getNews(teamId!!)
                }
                3 -> {
                    // Highlights are reset through the base class before the reload.
                    resetHighlights()
                    highlightsListViewModel.getHighlights(teamId!!)
                }
            }
        }
    }

    /**
     * Inflates only on the first call, with attachToRoot false, and then returns the cached
     * binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        var eTeamBinding = cachedBinding
        if (eTeamBinding == null) {
            eTeamBinding = FragmentETeamDetailsBinding.inflate(inflater, container, false)
            cachedBinding = eTeamBinding
        }
        return eTeamBinding
    }

    /**
     * Assigns the base class's shared view models, root layout and view ids before returning the
     * highlights list. These fields are therefore set whenever the base asks for that list.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        sharedHomeViewModel = homeViewModel
        sharedGeneralViewModel = generalViewModel
        sharedHighLightsViewModel = highlightsListViewModel
        sharedCommentsViewModel = commentsViewModel
        rootStateLayout = binding.rootETeamDetails
        rootViewIds = teamMemberIds
        return binding.rvTeamHighlights
    }

    override fun onNewsClicked(newsListData: NewsListData) {
        navigateTo(R.id.action_eTeamDetails_to_newsDetailsFragment) {
            // The whole news item is passed as a Parcelable.
            putParcelable("key_news_data", newsListData)
        }
    }


    override fun onNewsMoreClicked(newsListData: NewsListData, view: View) {
        // Records the item so that pendingItem points at it.
        this.newsListData = newsListData
        // Menu positions follow the insertion order: 0 is edit and 1 is delete.
        val resultList = ArrayList<DialogResult>()
        resultList.add(DialogResult(R.drawable.ic_edit, getString(R.string.lbl_edit)))
        resultList.add(DialogResult(R.drawable.ic_delete, getString(R.string.action_delete)))
        // Throws if the font resource cannot be loaded.
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
        val menuListener = MenuItemClickListener<DialogResult> { position, _ ->
            when (position) {
                // Edit passes the team id and the chosen news item to the add-news screen.
                0 -> navigateTo(R.id.action_eTeamDetails_to_addNewsFragment) {
                    putString("key_team_id", teamId)
                    putParcelable("key_news_data", newsListData)
                }
                // Inside this lambda, newsListData is the function parameter, which shadows the
                // field, so delete applies to the tapped item. Its result arrives through
                // newsState above.
                1 -> newsListData?.let { teamNewsViewModel.deleteNews(it) }
            }
        }
        // Shown from lifecycleScope, so the launch is cancelled once the fragment's lifecycle is
        // destroyed.
        lifecycleScope.launch {
            MenuDialogs.showPowerMenu(
                context = requireContext(),
                anchor = view,
                menuItems = resultList,
                callback = menuListener,
                customTypeface = typeface
            )
        }
    }

    /*
       ---------------- Overriding methods of callbacks ----------------------
    */
    override fun onProfileOpened(memberId: String) {
        navigateTo(R.id.action_eTeamDetails_to_otherUserProfileFragment) {
            putString("key_user_id", memberId)
        }
    }

    /**
     * Left empty; members are listed without privilege actions here.
     */
    override fun onPrivilegeChanged(people: PeopleListData, sortOrder: Boolean) {
    }

    /**
     * Left empty; members cannot be removed from this screen.
     */
    override fun onMemberRemoved(people: PeopleListData) {}

    /**
     * Playback is delegated to the news list view.
     */
    override fun onPlayVideoClicked(holder: NewsListAdapter.NewsViewHolder) {
        binding.rvTeamNews.onPlayVideoClicked(holder)
    }

    /*
     ---------------- ToolBar Click Callbacks ----------------------
    */

    fun onNotification() {
    }

    fun onProfile() {
    }



    override fun onMessage() {

    }

    /**
     * The user id is read inside a coroutine before the check, so the menu appears only after that
     * read completes.
     */
    override fun onMoreOptions(view: View) {
        lifecycleScope.launch {
            val userId = pref.currentUserId()
            // Only members other than the owner get the member menu
            if (userId != teamOwner && teamDetails?.teamMembers?.contains(userId) == true) {
                val resultList = ArrayList<DialogResult>()
                resultList.add(
                    DialogResult(
                        R.drawable.ic_share_earn,
                        getString(R.string.item_add_gg_coins)
                    )
                )
                resultList.add(DialogResult(R.drawable.ic_chat, getString(R.string.lbl_chat)))
                resultList.add(DialogResult(R.drawable.ic_delete, getString(R.string.action_leave)))
                val typeface = ResourcesCompat.getFont(requireContext(), R.font.poppins_regular)!!
                // Positions follow insertion order (0 coins, 1 chat, 2 leave); only leave, at
                // position 2, does anything.
                val menuListener = MenuItemClickListener<DialogResult> { position, _ ->
                    if (position == 2) teamId?.let { id -> teamDetailsViewModel.leaveTeam(id) }
                }
                MenuDialogs.showPowerMenu(
                    context = requireContext(),
                    anchor = view,
                    menuItems = resultList,
                    callback = menuListener,
                    customTypeface = typeface
                )
            }
        }
    }

    /**
     * Toolbar actions that this screen ignores.
     */
    override fun onFilter() {}
    override fun onDone() {}
    override fun onAddTopic() {}
    override fun onTeamProfile() {}
    override fun onClearAll() {

    }

    override fun onDoneConfirm() {
    }

    override fun onNext() {
    }

    override fun onSettings() {
    }

    override fun onEdit() {
    }

}
