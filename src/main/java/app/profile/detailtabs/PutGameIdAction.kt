/*
 * Writes the game's _id under key_game_id; null game data stores a null string.
 */
package app.profile.detailtabs

import android.os.Bundle
import com.app.clivi.data.models.response.game.GameListData

internal class PutGameIdAction(private val gameData: GameListData?) : (Bundle) -> Unit
{
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_game_id", gameData?._id) }
}
