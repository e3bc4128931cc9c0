/*
 * Shows the posts that match a search text in a scrolling list and loads further pages as the user
 * reaches its end. search stores the text, calls clearFeedItems and requests the first page,
 * cancelling any earlier request. observeViewModel passes each successful page to appendFeedItems
 * and shows the empty label when isFeedEmpty is true. The scroll listener requests the next page.
 * hasMorePages gates those requests: it is cleared as soon as a page is asked for and set again
 * only after a page with status 1 arrives.
 */
package app.explore.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.SearchPostsBinding
import com.app.clivi.R
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView
import network.ApiResult

class SearchPostsFragment : HiltBindingFragmentAlt<SearchPostsBinding>() {

    private val searchViewModel by viewModels<SearchExploreViewModel>()
    /**
     * Scoped to the host activity, so other fragments of that activity share this instance; the
     * other three view models belong to this fragment alone.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()
    private val generalViewModel by viewModels<GeneralViewModel>()
    private val commentsViewModel by viewModels<CommentsViewModel>()

    /**
     * Stays false from a scroll-triggered request until a successful page arrives, so scrolling
     * cannot queue duplicate requests.
     */
    private var hasMorePages = true
    private var searchQuery = ""

    companion object{
        private const val INITIAL_OFFSET = 0
    }

    /**
     * Besides returning the list, this passes the view models, root view and empty-label id to the
     * base class.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setHomeViewModel(homeViewModel)
        setGeneralViewModel(generalViewModel)
        setCommentsViewModel(commentsViewModel)

        rootView = binding.rootSearchPosts
        pendingIds = listOf(R.id.tvNoRecordFound)
        return binding.rvPostList
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): SearchPostsBinding = SearchPostsBinding.inflate(inflater, container, false)

    override fun setupListeners() {
        binding.rvPostList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = binding.rvPostList.layoutManager as LinearLayoutManager
                val visibleItemCount = layoutManager.childCount
                val totalItemCount = layoutManager.itemCount
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                // With 5 visible rows starting at position 15 of 20 items, 5 + 15 >= 20 fires.
                // findFirstVisibleItemPosition returns -1 when nothing is visible, and the check
                // against 0 excludes that case.
                if (hasMorePages && (visibleItemCount + firstVisibleItemPosition) >= totalItemCount && firstVisibleItemPosition >= INITIAL_OFFSET) {
                    val request = SearchExploreRequest(searchQuery, "post")
                    // the next page is only requested once a search has run and is no longer running
                    val searchTask = searchViewModel.postsJob
                    if (searchTask != null && !searchTask.isActive) {
                        SearchExploreViewModel.searchPosts(searchViewModel, request, true)
                    }
                    // Cleared even when no request was sent, which blocks every later scroll from
                    // requesting until a status 1 page arrives.
                    hasMorePages = false
                }
            }
        })
    }

    fun setupEmptyState() {}

    override fun observeViewModel() {
        searchViewModel.postsData.observe(this) { result ->
            result?.let {
                when (it) {
                    is ApiResult.Success -> {
                        // Any other status appends nothing and leaves paging blocked.
                        if (it.data?.status == 1) {
                            appendFeedItems(it.data?.data!!)
                            hasMorePages = true
                        }
                        // Updated on every Success result, including results whose status is not
                        // 1.
                        binding.tvNoRecordFound.visibility =
                            if (isFeedEmpty()) View.VISIBLE else View.GONE
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.rvPostList.resetPlayer()
    }

    /** Searches the posts for the text typed on the search explore screen, from its first page. */
    fun search(text: String) {
        // Stored so that later page requests from the scroll listener use the same keyword.
        searchQuery = text
        clearFeedItems()
        SearchExploreViewModel.searchPosts(
            searchViewModel,
            SearchExploreRequest(keyword = text, type = "post"),
            cancelPreviousJob = true
        )
    }
}
