/*
 * Puts the game's _id into the navigation Bundle under key_game_id. The argument must be a Bundle.
 */
package app.explore

import android.os.Bundle
import com.app.clivi.data.models.response.game.GameListData

class GameNavigationArgs(private val game: GameListData) : (Any?) -> Unit {
    override fun invoke(data: Any?) {
        val args = data as Bundle
        args.putString("key_game_id", game._id)
    }
}
