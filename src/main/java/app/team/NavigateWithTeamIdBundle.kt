/*
 * Puts the fragment's current team id under "key_team_id", read at invoke time; it is null when
 * teamDetails is unset.
 */
package app.team

import android.os.Bundle

class NavigateWithTeamIdBundle(private val fragment: ETeamsFragment) :
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "key_team_id",
            fragment.teamDetails?._id
        )
    }
}
