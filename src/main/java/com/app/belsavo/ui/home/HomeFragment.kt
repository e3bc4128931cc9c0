/*
 * Runs the home screen: a post feed inside a pull-to-refresh scroll view, a "what's new" strip of
 * live games, and the host activity's toolbar badge and wallet balance. onCreate builds the
 * live-game adapter once per fragment instance, and createBinding keeps one binding across view
 * recreations. Because of that, setupViews wires listeners and loads the feed only while the feed
 * is empty, and on later passes it refreshes just the unread count and wallet. observeViewModels
 * turns each LiveData result into view changes. Every result that reaches the toolbar casts the
 * activity to HomeActivity, so the fragment must be hosted there.
 */
package com.app.clivi.ui.home

import adapters.LiveGameAdapter
import android.app.Dialog
import android.icu.text.CompactDecimalFormat
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentHomeBinding
import app.feed.HomeNotificationObserver
import app.feed.HomeObserver
import app.feed.InjectableFragment
import app.forum.MultiEventListener
import app.live.DebouncedClickListener
import app.notification.UnreadCountCoroutine
import glide.GlideApp as ImageLoader
import app.viewstate.handleViewState
import app.viewstate.navigate
import com.app.clivi.R
import com.app.clivi.data.models.request.game.GameLiveListRequest
import com.app.clivi.data.models.response.game.GameLiveListDataItem
import com.app.clivi.ui.game.gamedetails.gamedetailtabs.GameLiveListViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.home.notification.NotificationListViewModel
import com.app.clivi.ui.teams.teamdetails.highlights.HighLightsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import java.util.Locale
import kotlinx.coroutines.launch

class HomeFragment : InjectableFragment<FragmentHomeBinding>(),
    SwipeRefreshLayout.OnRefreshListener {

    /**
     * Scoped to the activity, so the feed state outlives this fragment's views and is shared with
     * other fragments of the same activity.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    private val gameLiveListViewModel: GameLiveListViewModel by viewModels()
    private val notificationListViewModel: NotificationListViewModel by viewModels()

    /** The home feed's observer refreshes the unread count through it. */
    fun notificationViewModel(): NotificationListViewModel = notificationListViewModel
    private val highLightsViewModelProvider: HighLightsViewModel by viewModels()
    /**
     * setupViews attaches it to the outer scroll view, so it receives that view's scroll changes.
     */
    private val multiEventListener = MultiEventListener(1, this)
    private lateinit var whatsNewAdapter: LiveGameAdapter
    private lateinit var dialogSupportMain: Dialog

    // Binding is kept across view recreations and reused
    private var homeBinding: FragmentHomeBinding? = null

    var visibleItemCount = 0
    var totalItemCount = 0

    /**
     * The adapter is created here rather than per view, so it lasts as long as the cached binding
     * it is attached to.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImageLoader.with(this)

        // Both callbacks leave the home screen: the profile callback opens the given url as a web
        // page, and the item callback opens the item's user profile.
        whatsNewAdapter = LiveGameAdapter(object : LiveGameAdapter.OnLiveGameListener {
            override fun onUserProfileClick(url: String?) {
                navigate(R.id.action_home_to_staticInfoFragment) {
                    putBoolean("is_web_url", true)
                    putString("web_url", url)
                }
            }

            override fun onLiveItemClick(item: GameLiveListDataItem?) {
                navigate(R.id.action_home_to_otherUserProfileFragment) {
                    putString("user_id", item?.userId?.id.toString())
                }
            }
        }, 3)
    }

    /**
     * Returns the cached binding when one exists, so a recreated view keeps its adapter, listeners
     * and scroll listener from the first setup.
     */
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return homeBinding ?: FragmentHomeBinding.inflate(inflater, container, false).also {
            homeBinding = it
        }
    }

    override fun setListeners() {
        binding.tvViewAll.setOnClickListener(onClickListener)
    }

    /**
     * The heading, the "view all" link and the list are switched together, so the section is
     * always fully shown or fully hidden.
     */
    private fun setWhatNewVisible(visibility: Boolean) {
        binding.apply {
            tvWhatNew.visibility = if (visibility) View.VISIBLE else View.GONE
            tvViewAll.visibility = if (visibility) View.VISIBLE else View.GONE
            rvWhatNew.visibility = if (visibility) View.VISIBLE else View.GONE
        }
    }

    /**
     * Dispatches by view id after debouncing, so a quick double tap cannot trigger two
     * navigations.
     */
    private val onClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(view: View) {
            when (view.id) {
                R.id.ivSubscribe -> dialogSupportMain.show()
                R.id.ivPremiumSupport -> dialogSupportMain.show()
                R.id.ivComments -> navigate(R.id.action_home_to_commentsFragment)
                R.id.tvViewAll -> navigate(R.id.action_home_to_whatsnew)
            }
        }
    }

    override fun observeViewModels() {
        homeViewModel.feedListResult.observe(this, HomeNotificationObserver())
        homeViewModel.feedPagesData.observe(this, HomeObserver(0, this))
        // Any non-null share url empties the feed and forces a fresh load with the true flag.
        homeViewModel.shareUrl.observe(this) {
            it?.let {
                clearFeedItems()
                homeViewModel.loadFeed(true)
            }
        }
        // The strip changes only on status 1. A null or empty list hides the section, and a
        // non-empty list fills the adapter before the section is shown. Any other status leaves
        // the section's visibility as it was.
        gameLiveListViewModel.liveListState.observe(this) {
            it?.let {
                it.handleViewState(binding.rootLayoutHome, onSuccess = { response ->
                    if (response?.status == 1) {
                        if (response.data.isNullOrEmpty()) {
                            setWhatNewVisible(false)
                        } else {
                            whatsNewAdapter.setItems(response.data)
                            setWhatNewVisible(true)
                        }
                    }
                })
            }
        }

        notificationListViewModel.unreadCountResult.observe(this) {
            it?.let {
                it.handleViewState(onSuccess = { response ->
                    if (response?.status == 1) {
                        // Null data counts as zero. Zero hides the badge, and a count such as 5
                        // shows it with the text "5".
                        val unreadCount = response.data ?: 0
                        (activity as HomeActivity).binding.toolbar.tvNotiCount.visibility =
                            if (unreadCount > 0) View.VISIBLE else View.GONE
                        (activity as HomeActivity).binding.toolbar.tvNotiCount.text =
                            unreadCount.toString()
                    }
                })
            }
        }

        homeViewModel.walletBalance.observe(this) {
            it?.let {
                it.handleViewState(onSuccess = { response ->
                    if (response != null) {
                        val balance = response.data?.walletBalance
                        // The whole result is saved, even when its balance is null, and the save
                        // runs in the fragment's lifecycle scope.
                        lifecycleScope.launch {
                            saveWalletBalance(this@HomeFragment, it)
                        }
                        if (balance == null) {
                            (activity as HomeActivity).setBalance("0")
                        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            // On API 24 and above the balance is shortened with ICU's compact
                            // short style, so 1500 in an English locale shows as "1.5K". Older
                            // devices show the raw number.
                            val balanceText = CompactDecimalFormat.getInstance(
                                Locale.getDefault(),
                                CompactDecimalFormat.CompactStyle.SHORT
                            ).format(balance)
                            (activity as HomeActivity).setBalance(balanceText)
                        } else {
                            (activity as HomeActivity).setBalance(balance.toString())
                        }
                    } else {
                        (activity as HomeActivity).setBalance("0")
                    }
                })
            }
        }
    }

    /**
     * Marks the notification passed in the arguments as read before any other setup.
     */
    override fun setupViews() {
        arguments?.getString("key_notification_id")?.let {
            notificationListViewModel.markAsRead(it)
        }
        // An empty feed is treated as the first setup of the reused binding. Only then are the
        // scroll listener, the refresh listener and the adapter attached, and the first feed load
        // started.
        if (isFeedEmpty()) {
            // Nested scrolling is turned off so that the outer scroll view, not the list, drives
            // scrolling and reports it to multiEventListener.
            binding.rvPost.isNestedScrollingEnabled = false
            binding.nsvMainHome.setOnScrollChangeListener(multiEventListener)
            binding.swRefreshDataFeedList.setColorSchemeColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorAccent
                )
            )
            binding.swRefreshDataFeedList.setOnRefreshListener(this@HomeFragment)
            binding.rvWhatNew.adapter = whatsNewAdapter
            homeViewModel.loadFeed()
        } else {
            // When the feed already exists, only the unread count and the wallet data are
            // refreshed.
            notificationListViewModel.viewModelScope.launch(block = UnreadCountCoroutine(notificationListViewModel))
            homeViewModel.getWalletData()
        }

        // Runs on every setup, so the live strip is emptied and fetched again each time the view
        // is set up.
        whatsNewAdapter.clear()
        gameLiveListViewModel.loadLiveList(GameLiveListRequest())
    }

    /**
     * A pull-to-refresh clears the feed, forces a reload and then re-fetches the live strip, in
     * the same way as a new share url.
     */
    override fun onRefresh() {
        clearFeedItems()
        homeViewModel.loadFeed(true)
        whatsNewAdapter.clear()
        gameLiveListViewModel.loadLiveList(GameLiveListRequest())
    }

    /**
     * Besides returning the post list, this hands the view models and the root layout to the base
     * class, so those values are set each time the method is called.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setHomeViewModel(homeViewModel)
        setCommentsViewModel(commentsViewModel)
        setGeneralViewModel(generalViewModel)
        highLightsViewModel = highLightsViewModelProvider
        rootView = binding.rootLayoutHome
        return binding.rvPost
    }
}
