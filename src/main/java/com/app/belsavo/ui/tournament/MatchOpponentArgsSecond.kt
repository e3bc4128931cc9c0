/*
 * Fills a navigation Bundle with the tournament id, the current match id and the chosen opponent's
 * id, under "id", "match_id" and "opponent_id".
 */
package com.app.clivi.ui.tournament

import android.os.Bundle
import com.app.clivi.data.models.response.tournament.Player
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class MatchOpponentArgsSecond(private val fragment: ViewLobbyFragment, private val player: Player) : Lambda<Unit>(1), Function1<Bundle, Unit> {
    override fun invoke(bundle: Bundle) {
        bundle.putString("id", fragment.tournamentId)
        bundle.putString("match_id", fragment.currentMatchId)
        bundle.putString("opponent_id", player._id)
    }
}
