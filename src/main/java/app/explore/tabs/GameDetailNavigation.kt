/*
 * Fills a navigation argument bundle with the given game's id under the "key_game_id" key.
 */
package app.explore.tabs

import android.os.Bundle
import com.app.clivi.data.models.response.game.GameListData

class GameDetailNavigation(private val game: GameListData) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_id", game._id)
    }
}
