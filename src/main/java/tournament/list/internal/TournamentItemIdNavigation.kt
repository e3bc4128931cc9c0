/*
 * Stores the item's _id under the "id" Bundle key, putting null when the item is null.
 */
package tournament.list.internal

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.TournamentItem

class TournamentItemIdNavigation(private val item: TournamentItem?) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", item?._id)
    }
}
