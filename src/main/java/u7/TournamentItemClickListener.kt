/*
 * Forwards a click to the adapter's clickListener with the tournament captured when this listener
 * was made, which may be null. The clicked view is not passed on.
 */
package u7

import android.view.View
import com.app.clivi.data.models.response.tournament.TournamentItem

/** A tap on a tournament row's picture: hands the row's tournament to the adapter's listener. */
class TournamentItemClickListener(
    private val adapter: TournamentAdapter,
    private val position: Int,
    private val item: TournamentItem?,
    private val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        adapter.clickListener.onTournamentClick(item)
    }
}
