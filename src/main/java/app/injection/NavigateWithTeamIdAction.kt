/*
 * A Bundle action that puts the fragment's team id under "key_team_id".
 */
package app.injection

import android.os.Bundle
import com.app.clivi.ui.teams.teamdetails.TeamMembersFragment

class NavigateWithTeamIdAction(private val fragment: TeamMembersFragment) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_team_id", fragment.teamId)
    }
}
