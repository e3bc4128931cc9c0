/*
 * Watches an ApiResult stream for GameListFragment and lets handleViewState drive the fragment's
 * viewState. After a success, it reloads the game list only when the fragment's hasFollowChanged
 * is set.
 */
package app.ui.injection

import androidx.lifecycle.Observer
import com.app.clivi.ui.game.GameListFragment
import network.ApiResult
import app.belsavo.viewstate.MiscUtils
import app.belsavo.viewstate.handleViewState

/**
 * T must be an ApiResult at runtime, or the unchecked cast below throws ClassCastException; null
 * values are skipped.
 */
class GameListResultObserver<T>(val fragment: GameListFragment) : Observer<T> {
    override fun onChanged(result: T) {
        result?.let {
            MiscUtils.handleViewState(
                result as ApiResult<*>,
                fragment.binding.viewState,
                success = {
                    //Reload viewGamesData
                    if (fragment.hasFollowChanged) {
                        // A non-blank gameTypeValue reloads by type with showLoading false;
                        // otherwise the list reloads by userId with showLoading true.
                        if (!fragment.gameTypeValue.isNullOrBlank() && !fragment.gameTypeValue.isNullOrBlank())
                            fragment.gameListViewModel.loadGamesByType(
                                fragment.gameTypeValue,
                                showLoading = false
                            )
                        else
                            fragment.gameListViewModel.loadGamesByUser(
                                fragment.userId,
                                showLoading = true
                            )

                    }
                }

            )


        }
    }

}
