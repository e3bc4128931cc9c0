/*
 * Fills the given bundle with the fragment's team id and owner id, under the same keys that
 * TeamHighlightsBundleInitializer uses.
 */
package o9

import android.os.Bundle
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment

class TeamHighlightsBundleWriter(val fragment: TeamHighlightsFragment) : Function1<Bundle, Unit> {
    override fun invoke(args: Bundle) {
        args.putString("key_team_id", fragment.teamId)
        args.putString("key_team_owner_id", fragment.teamOwnerId)
    }
}
