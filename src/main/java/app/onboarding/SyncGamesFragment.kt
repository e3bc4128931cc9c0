/*
 * Runs the game-picking step of profile completion. It fills a three-column grid with games from
 * CompleteProfileViewModel and shows a paged suggestion list while the search box has text.
 * Picking a suggestion moves that game to the top of the grid. Each selection rebuilds a
 * comma-separated list of selected game ids and emits it through completeProfileEmitter. The
 * observers use ?. on the adapters, so list updates that arrive before setupViews creates them are
 * dropped.
 */
package app.onboarding

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.FragmentSyncGamesBinding
import app.belsavo.viewstate.AppNavigator
import extensions.getTrimmedText
import app.glide.GlideRequests
import app.media.BaseFragment
import app.util.GlideApp
import com.app.clivi.R
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileFragment
import com.app.clivi.ui.onboarding.completeprofile.CompleteProfileViewModel
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer

class SyncGamesFragment() : SecondaryHiltFragment<FragmentSyncGamesBinding>(),
    GameSyncAdapter.GameSyncListener, GameListAdapter.GameClickListener {


    /**
     * Scoped to this fragment, so the search paging state read by the scroll listener
     * (hasMoreSearchGames) lives here.
     */
    private val viewModel by viewModels<CompleteProfileViewModel>()
    private lateinit var gridLayoutManager: GridLayoutManager
    private lateinit var layoutManager: LinearLayoutManager


    @JvmField
    var gamesAdapter: GameSyncAdapter? = null
    private var suggestionAdapter: GameListAdapter? = null
    private lateinit var glideRequests: GlideRequests

    /**
     * Rebuilt from scratch in onGameSelected, for example "g1,g3", or "" when nothing is selected.
     */
    private var selectedIds = ""

    companion object {
        const val INITIAL_INDEX = 0
    }


    override fun observeData() {
        viewModel.gameListResult.observe(this, ThreadStateObserver())
        viewModel.gameListView.observe(this, Observer {
            // Empty results are ignored, and non-empty ones are appended to what the grid already
            // holds rather than replacing it.
            if (it.isNotEmpty()) {
                gamesAdapter?.addItems(it)
            }
        })
        viewModel.searchGameResult.observe(this, ThreadStateObserver())
        // Search results are added to both the grid and the suggestion list, so a game found by
        // search can be selected from the grid as well; the grid takes only the games it lacks.
        viewModel.searchGameListView.observe(this, Observer {
            if (!it.isNullOrEmpty()) {
                gamesAdapter?.addItems(it.filter { game -> gamesAdapter?.items?.none { item -> item?._id == game._id } == true })


                // The suggestion list is cleared on every text change, so appended pages build up
                // only for the current query.
                suggestionAdapter?.addItems(it)
            }
        })

    }


    override fun setupViews() {


        glideRequests = GlideApp.with(this)

        viewModel.getGameList("", false)


        // The grid shows three columns.
        gridLayoutManager = GridLayoutManager(requireContext(), 3)
        binding.recyclerGamesList.layoutManager = gridLayoutManager
        gamesAdapter = GameSyncAdapter(arrayListOf(), this, requestManager = glideRequests)



        binding.recyclerGamesList.adapter = gamesAdapter
        binding.recyclerGamesList.isNestedScrollingEnabled = false
        binding.nsvSyncGameList.setOnScrollChangeListener(scrollChangeListener)

        layoutManager = LinearLayoutManager(requireActivity())
        binding.rvGameSuggestionList.layoutManager = layoutManager
        suggestionAdapter = GameListAdapter(arrayListOf(), this, requestManager = glideRequests)

        binding.rvGameSuggestionList.adapter = suggestionAdapter
        binding.rvGameSuggestionList.isNestedScrollingEnabled = false
        // Only the suggestion list pages, through paginationScrollListener below.
        binding.rvGameSuggestionList.addOnScrollListener(paginationScrollListener)


        binding.edtSearch.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // While there is text, suggestions are shown and the parent's app bar is
                // collapsed. The code requires the nav host's first child fragment to be
                // CompleteProfileFragment, because of the unchecked cast.
                if (binding.edtSearch.text!!.isNotEmpty()) {
                    binding.rvGameSuggestionList.visibility = View.VISIBLE

                    val navHostFragment =
                        requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                    (navHostFragment?.childFragmentManager?.fragments?.get(0) as CompleteProfileFragment).collapseAppBar()




                    // Old suggestions are removed before the new query, so results from a previous
                    // search do not mix with the new ones.
                    suggestionAdapter?.clearItems()

                    viewModel.getSearchGameList(binding.edtSearch.getTrimmedText(), false)
                } else {
                    // Empty text hides the suggestions and expands the parent's app bar again.
                    binding.rvGameSuggestionList.visibility = View.GONE

                    val navHostFragment =
                        requireActivity().supportFragmentManager.findFragmentById(R.id.fragmentContainerView)
                    (navHostFragment?.childFragmentManager?.fragments?.get(0) as CompleteProfileFragment).expandAppBar()

                }
            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSyncGamesBinding {
        return FragmentSyncGamesBinding.bind(
            inflater.inflate(
                R.layout.fragment_sync_games,
                container,
                false
            )
        )

    }


    override fun onResumeUi() {


    }

    /**
     * Called when a suggestion row is tapped; it puts the game into the grid and refreshes the
     * selection.
     */
    override fun onGameClick(position: Int, game: GameListData) {
        binding.rvGameSuggestionList.visibility = View.GONE

        // Move the picked suggestion to the top of the games list, replacing any existing entry
        val isItemInList = gamesAdapter?.items?.any { it?._id == game._id } == true
        if (isItemInList) {
            val item = gamesAdapter?.items?.find { it?._id == game._id }
            gamesAdapter?.items?.remove(item)
        }

        gamesAdapter?.items?.add(0, game)
        // This does not set isSelected on the game, so the game's id goes into selectedIds only if
        // its isSelected was already true.
        onGameSelected(game)

        AppNavigator.navigate(this, navDestination)

        // Clearing the text fires onTextChanged with empty text, which hides the suggestions and
        // expands the app bar.
        binding.edtSearch.text?.clear()

        // Posted, so it runs after the sort and full refresh below; after sorting, position 0 may
        // hold a different game.
        binding.recyclerGamesList.post(Runnable { gamesAdapter!!.notifyItemChanged(0) })

        // Selected games move to the top and the sort keeps the existing order within each group;
        // for example [X unselected, A selected, B unselected] becomes [A, X, B].
        if (gamesAdapter!!.items.size > 1) gamesAdapter!!.items.sortWith(GameSelectedComparator())
        gamesAdapter?.notifyDataSetChanged()
    }

    /**
     * Walks every grid item, joins the ids of those with isSelected true, and strips the trailing
     * comma. For example g1, g2 and g3 with g1 and g3 selected give "g1,g3," and then "g1,g3".
     */
    override fun onGameSelected(game: GameListData) {

        binding.rvGameSuggestionList.visibility = View.GONE


        val isChecked = game.isChecked == true
        val isSelected = game.isSelected == true
        val selectedGames = StringBuilder()
        // The !! calls require the adapter and its items, and each item, to be non-null.
        for (i in 0 until gamesAdapter?.items!!.size) {
            if (gamesAdapter?.items!![i]!!.isSelected == true) {
                selectedGames.append(gamesAdapter?.items?.get(i)!!._id).append(",")
            }
        }
        selectedIds = if (selectedGames.toString().endsWith(","))
            selectedGames.toString().substring(0, selectedGames.length - 1)
        else selectedGames.toString()

        // The emission runs in lifecycleScope, so it is tied to this fragment's lifecycle.
        lifecycleScope.launch {
            completeProfileEmitter.emit(selectedIds)
        }
    }


    private val scrollChangeListener: NestedScrollView.OnScrollChangeListener =
        object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {

            }
        }


    private val paginationScrollListener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // For example, with 20 items the threshold is 18, so a last visible index of 17
                // gives 18 and triggers a load. NO_POSITION (-1) becomes 0.
                val totalItemCount = layoutManager.itemCount
                val lastVisibleItem = layoutManager.findLastVisibleItemPosition() + 1
                // Request the next page once the last 10% of suggestions is visible
                if (lastVisibleItem >= (totalItemCount * 0.9).toInt() && lastVisibleItem >= 0) {
                    // The next page is loaded only when the list is non-empty, its last entry is
                    // non-null and the view model reports more results; it uses the current
                    // trimmed query.
                    if (suggestionAdapter?.items?.size!! > 0 && suggestionAdapter?.items!![suggestionAdapter?.items!!.lastIndex] != null && viewModel.hasMoreSearchGames) {
                        viewModel.loadMoreSearchGames(binding.edtSearch.getTrimmedText())
                    }
                }
            }
        }
}
