/*
 * Shows game search results in a grid. Results come from the search view model's live data and
 * fill the adapter. Clicks and follow changes go to a separate general view model. setupViews
 * creates the adapter, which the recycler setup then reads from the public gameAdapter field.
 * search and pull-to-refresh share the stored query, so a refresh repeats the latest search text.
 */
package app.explore.tabs

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.app.clivi.R
import com.app.clivi.data.models.request.explore.SearchExploreRequest
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.request.general.ViewCountRequest
import com.app.clivi.data.models.response.game.GameListData
import network.ApiResult
import com.app.clivi.ui.explore.SearchExploreViewModel
import com.app.clivi.ui.general.GeneralViewModel
import app.binding.SearchTabListBinding
import app.belsavo.session.NavConstants
import app.belsavo.viewstate.AppNavigator
import app.game.GameListAdapter

class GameTabFragment :
    HiltFragment<SearchTabListBinding>(),
    GameListAdapter.GameListListener {

    val searchViewModel: SearchExploreViewModel by viewModels()
    private val generalViewModel: GeneralViewModel by viewModels()
    var gameAdapter: GameListAdapter? = null
    /**
     * Starts empty, so a refresh before any search sends an empty keyword.
     */
    private var searchQuery: String = ""

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = SearchTabListBinding.inflate(inflater, container, false)

    override fun setupViews() {
        gameAdapter =
            GameListAdapter(
                activity = requireActivity(),
                mediaPath = NavConstants.lastMessage,
                mode = 1,
                listener = this,
            )

        // GameRecyclerSetup reads gameAdapter, so the adapter must be assigned above before this
        // setup runs.
        binding.apiLayout.setupRecyclerView(GameRecyclerSetup(this))
        binding.apiLayout.setupRefresh(showShimmer = true, onRefresh = {
            searchViewModel.refreshGames(SearchExploreRequest(keyword = searchQuery, flag = "game"))
        })
    }

    override fun observeViewModel() {
        searchViewModel.gamesData.observe(this) { result ->
            result?.let {
                if (it is ApiResult.Success) {
                    // Only a status of 1 replaces the items; the !! throws if that response
                    // carries no list.
                    if (it.data?.status == 1) {
                        gameAdapter?.updateItems(it.data?.data!!)
                    }
                    // Runs on every success, even when the status isn't 1, so the empty-state text
                    // reflects what the adapter still holds. A null adapter yields false here,
                    // which hides the text.
                    binding.tvNoRecordFound.visibility =
                        if (gameAdapter?.items?.isEmpty() == true) View.VISIBLE else View.GONE
                }
            }
        }
    }

    fun onReselected() {}

    override fun onGameClicked(game: GameListData) {
        // Records a view of this game before opening its detail screen with the game id in the
        // bundle.
        generalViewModel.viewCountIncrease(
            ViewCountRequest(
                type = "game",
                contentId = game._id,
            ),
        )
        AppNavigator.navigate(this, R.id.action_searchExplore_to_gameDetailFragment, bundle =
            GameDetailNavigation(game))
    }

    override fun onFollowChanged(
        game: GameListData,
        isFollowed: Boolean,
        needToUpdate: Boolean,
    ) {
        // needToUpdate is ignored; only the type "game", the game's id and the new follow state
        // are sent.
        generalViewModel.followUnFollow(FollowUnFollowRequest("game", game._id, isFollowed))
    }

    /** Searches the games for the text typed on the search explore screen, from its first page. */
    fun search(text: String) {
        // Kept so a later pull-to-refresh reruns this same query.
        searchQuery = text
        SearchExploreViewModel.searchGames(
            searchViewModel,
            SearchExploreRequest(keyword = text, flag = "game"),
            cancelPreviousJob = true
        )
    }
}
