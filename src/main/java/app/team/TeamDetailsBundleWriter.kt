/*
 * Fills a navigation Bundle with the current team's id and the quarter given at construction.
 */
package app.team

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

// Writes the navigation arguments for the selected team and quarter.
class TeamDetailsBundleWriter(
    private val fragment: ETeamsFragment,
    private val quarter: Int
) : Lambda<Unit>(1), (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // When teamDetails is null, a null string is stored under key_team_id.
        bundle.putString(
            "key_team_id",
            fragment.teamDetails?._id
        )
        bundle.putInt(
            "key_team_quarter",
            quarter
        )
    }
}
