/*
 * Shows a list of games, either those of one type passed in the arguments or those of one user,
 * and lets the viewer open a game, follow or unfollow it, or add games when the list is their own.
 * setupViews reads the arguments, works out the user id and starts the matching load on
 * GameListViewModel. The list result comes back through gameListData, which GameListStateObserver
 * handles, and follow results come back through GeneralViewModel.followState, which
 * GameListResultObserver handles. The rows call back into this fragment through
 * GameListAdapter.GameListListener.
 */
package com.app.clivi.ui.game

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import app.binding.GameListBinding
import com.app.clivi.R
import com.app.clivi.base.widget.ApiViewStateConstraintLayout
import com.app.clivi.data.models.request.general.FollowUnFollowRequest
import com.app.clivi.data.models.response.game.GameListData
import com.app.clivi.ui.general.GeneralViewModel
import com.app.clivi.ui.home.HomeActivity
import extensions.glideWith
import app.game.GameListAdapter
import app.ui.injection.BaseGameListFragment
import app.ui.injection.GameIdBundleAction
import app.ui.injection.GameListResultObserver
import app.ui.injection.GameListStateObserver
import app.ui.injection.RefreshGamesAction
import app.ui.injection.RefreshGamesSecondAction
import app.ui.injection.SetupRecyclerViewAction
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.live.DebouncedClickListener
import app.belsavo.viewstate.AppNavigator
import app.belsavo.session.NavConstants

class GameListFragment :
    BaseGameListFragment<GameListBinding>(),
    GameListAdapter.GameListListener {

    /**
     * Both view models come from viewModels(), so they belong to this fragment and are not shared
     * with the host activity.
     */
    val gameListViewModel: GameListViewModel by viewModels()

    private val generalViewModel: GeneralViewModel by viewModels()
    var hasFollowChanged: Boolean = false
    var userId: String = ""
    var defaultGameType = NavConstants.lastMessage
    var gameTypeValue: String = ""

    /**
     * Set only when the resolved userId matches the stored one, meaning the list is the viewer's
     * own; it decides whether the add button is shown.
     */
    var hasNewGame: Boolean = false

    override fun setupListeners() {
        binding.btnAddGame.setOnClickListener(addGameClickListener)
    }

    override fun setupObservers() {
        gameListViewModel.gameListData.observe(this@GameListFragment, GameListStateObserver(this))
        generalViewModel.followState.observe(this@GameListFragment, GameListResultObserver(this))
    }

    override fun setupViews() {
        (activity as HomeActivity).setToolbarTitle(
            arguments?.getString("key_game_type_title", "").toString()
        )

        // The "user_id" argument wins; without it the id is read from prefStore inside a
        // coroutine, which the code below waits for before reading userId.
        var userIdJob: Job? = null
        // getString with a default never returns null for a present bundle, but arguments may be
        // null, so isNullOrEmpty also routes a missing bundle to the prefStore lookup.
        if (!arguments?.getString("user_id", "").isNullOrEmpty()) {
            userId = arguments?.getString("user_id", "").toString()
        } else {
            userIdJob = lifecycleScope.launch { userId = prefStore.getUserId().toString() }
        }

        // hasNewGame is set in its own coroutine, which the user games branch waits for before
        // checking it.
        val ownerJob = lifecycleScope.launch {
            userIdJob?.join()
            // When no userIdJob was started, join is skipped and the id from the arguments is
            // compared directly.
            if (userId == prefStore.getUserId()) {
                hasNewGame = true
            }
        }

        gameTypeValue = arguments?.getString("key_game_type_value", "").toString()

        glideWith(this)

        binding.rvGameList.setupRecyclerView(
            SetupRecyclerViewAction(this@GameListFragment)
        )
        binding.rvGameList.setupRefresh(
            false, { RefreshGamesAction(this@GameListFragment)() }
        )
        binding.rvGameList.setOnSwipeRefreshLayout(
            RefreshGamesSecondAction(this@GameListFragment)
        )

        // A non-blank type loads at once, with no owner check. User mode must first wait for
        // ownerJob, and through it userIdJob, so that userId and hasNewGame are final before the
        // request and the button check.
        if (gameTypeValue.isNotBlank()) {
            gameListViewModel.loadGamesByType(
                type = gameTypeValue,
                loadMore = false,
                showLoading = false
            )
        } else {
            lifecycleScope.launch {
                ownerJob.join()
                // The button is only ever made visible here, so in every other case it keeps the
                // visibility the layout gives it.
                if (hasNewGame) binding.btnAddGame.visibility = View.VISIBLE
                gameListViewModel.loadGamesByUser(
                    userId = userId,
                    loadMore = false,
                    showLoading = false
                )
            }
        }
    }

    /**
     * Builds the binding by hand. Each required child is looked up in turn, and missingId is
     * advanced before each lookup so the exception names the view that failed: if btnAddGame is
     * found but rvGameList is not, the message names rvGameList.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): GameListBinding {
        val view = inflater.inflate(R.layout.fragment_game_list, container, false)
        var missingId = R.id.btnAddGame
        val button = ViewBindings.findChildViewById<Button>(view, R.id.btnAddGame)
        if (button != null) {
            missingId = R.id.rvGameList
            val layout = ViewBindings.findChildViewById<ApiViewStateConstraintLayout>(view, R.id.rvGameList)
            if (layout != null) {
                // The cast requires the layout's root to be a ConstraintLayout.
                return GameListBinding(view as ConstraintLayout, button, layout)
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onGameClicked(game: GameListData) {
        AppNavigator.navigateWithArgs(
            navigable = this,
            destinationId = R.id.action_gameList_to_gameDetailFragment,
            extras = GameIdBundleAction(game)
        )
    }

    override fun onFollowChanged(
        game: GameListData,
        alreadyFollowing: Boolean,
        callAPI: Boolean
    ) {
        // callAPI only sets hasFollowChanged; the follow request below is sent whatever its value.
        hasFollowChanged = callAPI
        generalViewModel.followUnFollow(
            FollowUnFollowRequest(
                type = "game",
                contentId = game._id,
                isFollow = alreadyFollowing
            )
        )
    }

    private val addGameClickListener = object : DebouncedClickListener() {
        override fun onDebouncedClick(v: View) {
            // The id check keeps navigation tied to btnAddGame even if this listener is attached
            // to another view.
            if (v.id == R.id.btnAddGame) {
                AppNavigator.navigate(this@GameListFragment, R.id.action_gameList_to_syncGamesFragment)
            }
        }
    }

    companion object {
        const val ZERO = 0
    }
}
