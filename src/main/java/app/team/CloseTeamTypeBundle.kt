/*
 * Bundle initializer that stores "close" under the "key_team_type" key.
 */
package app.team

import android.os.Bundle

object CloseTeamTypeBundle : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString(
            "key_team_type",
            "close"
        )
    }
}
