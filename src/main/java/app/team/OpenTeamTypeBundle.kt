/*
 * Bundle initializer that stores "open" under the "key_team_type" key.
 */
package app.team

import android.os.Bundle

object OpenTeamTypeBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "key_team_type",
            "open"
        )
    }
}
