/*
 * Puts only the fragment's team id into a Bundle. Invoking it throws if teamId is null at that
 * moment.
 */
package com.app.clivi.ui.teams.eteamdetails

import android.os.Bundle
import kotlin.jvm.internal.Lambda

class TeamIdBundleWriter(private val fragment: ETeamDetailsFragment) : Lambda<Unit>(1),
    (Bundle) -> Unit {
    override fun invoke(bundle: Bundle): Unit = bundle.putString("key_team_id", fragment.teamId!!)
}
