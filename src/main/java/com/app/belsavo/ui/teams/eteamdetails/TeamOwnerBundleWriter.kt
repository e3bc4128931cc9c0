/*
 * Writes the fragment's team id and owner id into a Bundle when invoked, doing the same as
 * TeamBundleWriter.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class TeamOwnerBundleWriter(private val fragment: ETeamDetailsFragment) : Lambda<Unit>(1), (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        bundle.putString("key_team_id", fragment.teamId)
        bundle.putString("key_team_owner_id", fragment.teamOwnerId)
    }
}
