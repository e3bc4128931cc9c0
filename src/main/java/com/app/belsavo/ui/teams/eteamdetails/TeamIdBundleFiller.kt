/*
 * Writes the fragment's team id and team owner id into the given Bundle; teamId must be non-null.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle

internal class TeamIdBundleFiller(private val fragment: ETeamDetailsFragment) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val bundle = value as Bundle
        bundle.putString("key_team_id", fragment.teamId!!)
        bundle.putString("key_team_owner_id", fragment.teamOwnerId)
    }
}
