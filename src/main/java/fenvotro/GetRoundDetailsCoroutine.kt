package fenvotro

import com.app.clivi.ui.tournament.result.FenvoTroViewModel

/**
 * The response for roundId is passed straight to resultState.
 */
private suspend fun FenvoTroViewModel.GetRoundDetailsCoroutine(roundId: String) {
    resultState.setValue(api.getRoundDetails(roundId))
}
