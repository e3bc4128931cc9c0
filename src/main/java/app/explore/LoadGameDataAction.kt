/*
 * Triggers a paginated hashtag load for the fragment, either from the game list model or for one
 * game by its ID.
 */
package app.explore

import com.app.clivi.data.models.request.game.AllHashtagByGameRequest
import com.app.clivi.ui.explore.AllHashtagFragment

class LoadGameDataAction(private val fragment: AllHashtagFragment) : () -> Unit {
    override fun invoke() {
        with(fragment) {
            // This flag selects the game-list source; otherwise the per-game request is used.
            if (displayGameNameWithHashtag) {
                gameListViewModel.loadHashtags(true)
            } else {
                // If gameId is null, nothing is loaded.
                gameId?.let { gameID ->
                    gameDetailViewModel
                        .loadHashtags(
                            request = AllHashtagByGameRequest(
                                gameId = gameID
                            ),
                            shouldPaginate = true
                        )
                }
            }
        }
    }
}
