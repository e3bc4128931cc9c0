/*
 * Shows the posts for one hashtag in a video-capable list, with tabs that choose the sort order
 * and scrolling that pulls in further pages. setupViews reads the hashtag id, builds five tabs
 * whose tags become the sort type, loads page one and attaches a scroll listener, but only while
 * the feed is empty. Picking a tab stops playback, clears the list and reloads from page one. Each
 * non-empty successful page from the list view model is appended in observeViewModel, and
 * canLoadMore gates paging between a request and its answer.
 */
package com.app.clivi.ui.game

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.clivi.R
import com.app.clivi.data.models.request.game.HashtagInstantListRequest
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import com.google.android.material.tabs.TabLayout
import databinding.FragmentHashtagInstantListBinding
import app.ui.injection.BaseHashtagInstantListFragment
import viewstate.handleViewState

class HashtagInstantListFragment : BaseHashtagInstantListFragment<FragmentHashtagInstantListBinding>() {

    /**
     * Kept across view recreation so createBinding hands back the same inflated layout; null only
     * until the first inflate.
     */
    private var hashtagBinding: FragmentHashtagInstantListBinding? = null

    /**
     * Activity-scoped and therefore shared with the host activity, while the other three view
     * models belong to this fragment.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val generalViewModel by viewModels<GeneralViewModel>()
    private val hashtagListViewModel by viewModels<HashtagInstantListViewModel>()
    private val commentsViewModel by viewModels<CommentsViewModel>()

    private var hashtagId = ""
    /**
     * Must equal one of the tab tags; "recent" matches the first tab added.
     */
    private var sortType = "recent"
    /**
     * Set false as soon as a page request goes out and set true again only by a successful,
     * non-empty page, so an empty or failed page stops further scroll-triggered loads.
     */
    private var canLoadMore = true

    // The inflated binding is kept and reused when the view is created again
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        hashtagBinding ?: FragmentHashtagInstantListBinding.inflate(inflater, container, false)
            .also { hashtagBinding = it }

    /**
     * Besides returning the list, passes the view models and root view to the base class.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setHomeViewModel(homeViewModel)
        setGeneralViewModel(generalViewModel)
        setCommentsViewModel(commentsViewModel)
        rootView = binding.rootHashtagList
        return binding.rvInstants
    }

    override fun setupViews() {
        (activity as HomeActivity).setToolbarTitle(
            arguments?.getString("key_hashtag_name", "").toString()
        )

        with(binding) {
            // With the binding reused, this guard keeps tabs and the scroll listener from being
            // added a second time when the view is rebuilt over an already loaded feed.
            if (isFeedEmpty()) {
                // If arguments is null the result is the string "null"; a missing key gives "".
                hashtagId = arguments?.getString("key_hashtag_id", "").toString()
                tabInstantType.addTab(tabInstantType.newTab().apply {
                    text = requireContext().getString(R.string.lbl_most_recent)
                    tag = "recent"
                })
                tabInstantType.addTab(tabInstantType.newTab().apply {
                    text = requireContext().getString(R.string.lbl_most_controversial)
                    tag = "controversial"
                })
                tabInstantType.addTab(tabInstantType.newTab().apply {
                    text = requireContext().getString(R.string.lbl_people_you_follow)
                    tag = "following"
                })
                tabInstantType.addTab(tabInstantType.newTab().apply {
                    text = requireContext().getString(R.string.lbl_most_likes)
                    tag = "liked"
                })
                tabInstantType.addTab(tabInstantType.newTab().apply {
                    text = requireContext().getString(R.string.lbl_most_reinstants)
                    tag = "shared"
                })
                // Five tabs rarely fit the width, so the strip scrolls.
                tabInstantType.tabMode = TabLayout.MODE_SCROLLABLE
                tabInstantType.tabGravity = TabLayout.GRAVITY_FILL

                // No flag, so the view model resets to page 1.
                loadFeed()

                rvInstants.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        val linearLayoutManager =
                            binding.rvInstants.layoutManager as LinearLayoutManager
                        val visibleItemCount = linearLayoutManager.childCount
                        val totalItemCount = linearLayoutManager.itemCount
                        // Holds the last visible position despite its name; e.g. 5 children, last
                        // visible 16, 20 items gives 21 >= 20 and loads more.
                        val firstVisibleItemPosition =
                            linearLayoutManager.findLastVisibleItemPosition()
                        // The >= 0 check skips the -1 returned when nothing is visible.
                        if (canLoadMore && visibleItemCount + firstVisibleItemPosition >= totalItemCount && firstVisibleItemPosition >= 0) {
                            loadFeed(true)
                            // Cleared right after the request so further scroll events cannot
                            // queue the same page.
                            canLoadMore = false
                        }
                    }
                })
            }
        }
    }

    override fun setupTabListener() {
        binding.tabInstantType.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Playback is stopped before the items it plays are removed.
                binding.rvInstants.resetPlayer()
                sortType = tab?.tag.toString()
                clearFeedItems()
                loadFeed()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    /**
     * Observes with the fragment itself as lifecycle owner, which the lint suppression covers.
     */
    @SuppressLint("FragmentLiveDataObserve")
    override fun observeViewModel() {
        hashtagListViewModel.feedLiveData.observe(this, {
            it?.handleViewState(binding.rootHashtagList) {
                // Errors, non-1 statuses and empty lists append nothing and leave paging off.
                if (it?.status == 1 && !it.data.isNullOrEmpty()) {
                    appendFeedItems(it.data!!)
                    canLoadMore = true
                }
            }
        })
    }

    /**
     * The parameter shadows the field: true asks for the next page, false restarts at page 1.
     */
    private fun loadFeed(canLoadMore: Boolean = false) {
        hashtagListViewModel.requestFeed(
            HashtagInstantListRequest(hashtagId, sortType), canLoadMore
        )
    }

    companion object {
        const val initialTabIndex = 0
    }
}
