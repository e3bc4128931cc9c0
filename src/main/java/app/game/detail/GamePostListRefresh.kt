/*
 * Requests the game posts again through the fragment's view model. The request is built from the
 * fragment's current gameId and postType, with true as the second argument.
 */
package app.game.detail

import com.app.clivi.data.models.request.game.GamePostListRequest
import com.app.clivi.ui.game.gamedetails.GamePostListFragment

class GamePostListRefresh(
    private val fragment: GamePostListFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.viewModel.loadGamePosts(
            GamePostListRequest(fragment.gameId, fragment.postType),
            true
        )
    }
}
