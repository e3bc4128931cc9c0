/*
 * Bundle writer that stores the game's _id under key_game_id; a null data stores null.
 */
package app.ui.injection

import android.os.Bundle
import com.app.clivi.data.models.response.game.GameListData

class GameIdBundleAction(private val data: GameListData?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_id", data?._id)
    }
}
