/*
 * Fills a navigation Bundle with only the tournament id under "id", read from the fragment when
 * the function runs.
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TournamentIdArgs(private val fragment: ViewLobbyFragment) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", fragment.tournamentId)
    }
}
