/*
 * Suspending extension that fetches one round's details and stores the returned value in
 * resultState.
 */
package fenvotro

import com.app.clivi.ui.tournament.result.TournamentResultViewModel

private suspend fun TournamentResultViewModel.GetRoundDetailsCoroutine(roundId: String) {
    resultState.setValue(api.getRoundDetails(roundId))
}
