/*
 * Writes the fragment's team id and team owner id into a bundle under key_team_id and
 * key_team_owner_id.
 */
package o9

import android.os.Bundle
import com.app.clivi.ui.teams.teamdetails.highlights.TeamHighlightsFragment

class TeamHighlightsBundleInitializer(val fragment: TeamHighlightsFragment) : Function1<Bundle, Unit> {
    override fun invoke(it: Bundle) {
        it.putString("key_team_id", fragment.teamId)
        it.putString("key_team_owner_id", fragment.teamOwnerId)
    }
}
