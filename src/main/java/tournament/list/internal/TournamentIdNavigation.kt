/*
 * Puts the tournament item's _id into a Bundle under "id"; a null item stores null.
 */
package tournament.list.internal

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.TournamentItem

class TournamentIdNavigation(private val item: TournamentItem?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", item?._id)
    }
}
