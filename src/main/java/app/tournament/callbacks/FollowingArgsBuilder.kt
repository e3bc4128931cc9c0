/*
 * Fills a navigation argument Bundle for a following list with the localized following title and
 * the player's id under "user_id".
 */
package app.tournament.callbacks

import android.os.Bundle
import com.app.clivi.R
import com.app.clivi.data.models.response.tournament.PlayersItem
import com.app.clivi.ui.tournament.PlayerTeamListFragment

class FollowingArgsBuilder(
    val fragment: PlayerTeamListFragment,
    val item: PlayersItem
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("title", fragment.getString(R.string.lbl_following))
        bundle.putString("user_id", item._id)
    }
}
