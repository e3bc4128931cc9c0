/*
 * Shows paged "instant" search results in a video-capable list. search() stores the query, clears
 * the feed and requests the first page, cancelling any earlier job. The scroll listener asks for
 * the next page once the end of the list is in view. The observer appends each successful page and
 * re-enables paging. canLoadMore allows only one next-page request at a time.
 */
package app.explore.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentTabSearchInstantsBinding
import com.app.clivi.R
import com.app.clivi.base.utils.extention.whenSuccess
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeViewModel
import com.app.clivi.ui.home.comments.CommentsViewModel
import com.app.clivi.ui.widget.ExoplayerRecyclerView

class SearchInstantsFragment : HiltBindingFragment<FragmentTabSearchInstantsBinding>() {

    companion object {
        private const val DEFAULT_INDEX: Int = 0
    }

    private val searchExploreViewModel: SearchExploreViewModel by viewModels()
    private val homeViewModel: HomeViewModel by activityViewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    private val commentsViewModel: CommentsViewModel by viewModels()

    /**
     * Cleared when a next-page request is sent and set again only by a result with status 1.
     * search() does not reset it, so after a failed page no further page is requested until a
     * status-1 result arrives.
     */
    private var canLoadMore: Boolean = true
    private var searchQuery: String = ""

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentTabSearchInstantsBinding {
        return FragmentTabSearchInstantsBinding.inflate(inflater, container, false)
    }

    /**
     * Besides returning the list, this passes the three view models, the root view and the
     * empty-state view id to the base class.
     */
    override fun getPostRecyclerView(): ExoplayerRecyclerView {
        setHomeViewModel(homeViewModel)
        setGeneralViewModel(generalViewModel)
        setCommentsViewModel(commentsViewModel)

        rootView = binding.rootSearchedInstants
        apiStateViews = listOf(R.id.tvNoRecordFound)
        return binding.rvSearchedInstantList
    }

    override fun setupListeners() {
        binding.rvSearchedInstantList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val lm = binding.rvSearchedInstantList.layoutManager as LinearLayoutManager
                val visibleItemCount: Int = lm.childCount
                val totalItemCount: Int = lm.itemCount
                val pastVisibleItems: Int = lm.findLastVisibleItemPosition()

                // Example: 5 children, last visible position 15 and 20 items gives 5 + 15 >= 20,
                // so the next page loads. A result of -1, meaning no visible item, is excluded.
                if (canLoadMore && (visibleItemCount + pastVisibleItems) >= totalItemCount && pastVisibleItems >= DEFAULT_INDEX) {
                    SearchExploreViewModel.searchInstants(searchExploreViewModel, SearchExploreRequest(keyword = searchQuery, type = "instant"), isEndReached = true)
                    canLoadMore = false
                }
            }
        })
    }

    override fun observeViewModel() {
        searchExploreViewModel.instantsData.observe(this) { result ->
            result?.whenSuccess { data ->
                if (data?.status == 1) {
                    // A status-1 response with null data throws here.
                    appendFeedItems(data?.data!!)
                    canLoadMore = true
                }
                // This runs on every success, whatever its status, so the empty text follows the
                // current feed.
                binding.tvNoRecordFound.visibility = if (isFeedEmpty()) View.VISIBLE else View.GONE
            }
        }
    }

    override fun releaseResources() {
        // Nothing to release
    }

    /** Searches the instants for the text typed on the search explore screen, from its first page. */
    fun search(text: String) {
        // The query is kept so later scroll pages search for the same keyword.
        searchQuery = text
        clearFeedItems()
        SearchExploreViewModel.searchInstants(
            searchExploreViewModel,
            SearchExploreRequest(keyword = text, type = "instant"),
            cancelPreviousJob = true
        )
    }
}
