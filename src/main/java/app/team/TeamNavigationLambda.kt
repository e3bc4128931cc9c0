/*
 * Fills a navigation Bundle with the team's id, which must be non-null, and quarter 1.
 */
package app.team

import android.os.Bundle
import com.app.clivi.data.models.request.team.MyTeamData

class TeamNavigationLambda(private val data: MyTeamData) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_team_id", data.teamId!!)
        bundle.putInt("key_team_quarter", 1)
    }
}
