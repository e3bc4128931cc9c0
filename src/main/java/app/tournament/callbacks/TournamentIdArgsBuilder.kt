/*
 * Puts the tournament's id under "id"; a null item stores a null value for that key.
 */
package app.tournament.callbacks

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.TournamentItem

class TournamentIdArgsBuilder(
    val item: TournamentItem?
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", item?._id)
    }
}
