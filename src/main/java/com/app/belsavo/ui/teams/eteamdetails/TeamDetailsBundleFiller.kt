/*
 * Puts the fragment's team details into the given Bundle under key_team_details; the value must be
 * a Bundle.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle

internal class TeamDetailsBundleFiller(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val bundle = value as Bundle
        bundle.putParcelable("key_team_details", fragment.teamDetails)
    }
}
