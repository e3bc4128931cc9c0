/*
 * Fills a navigation Bundle with the tournament id under "id" and the tournament type under
 * "tournament_type", both read from the fragment at call time.
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class TournamentTypeArgs(private val fragment: ViewLobbyFragment) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", fragment.tournamentId)
        bundle.putString("tournament_type", fragment.tournamentType)
    }
}
