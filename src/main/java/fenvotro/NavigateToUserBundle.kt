/*
 * Callback that writes the captured player's _id into the given Bundle under the key "user_id".
 */
package fenvotro

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.PlayersItem

class NavigateToUserBundle(private val player: PlayersItem) :
    Function1<Bundle, Unit> {
    override fun invoke(putArgs: Bundle) {
        putArgs.putString("user_id", player._id)
    }

}
