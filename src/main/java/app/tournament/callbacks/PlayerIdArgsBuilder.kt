/*
 * Writes only the player's id under "user_id" into the given argument bundle.
 */
package app.tournament.callbacks

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.PlayersItem

class PlayerIdArgsBuilder(
    val item: PlayersItem
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("user_id", item._id)
    }
}
