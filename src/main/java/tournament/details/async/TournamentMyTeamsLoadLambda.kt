package tournament.details.async

import com.app.belsavo.ui.tournament.details.TournamentMyTeamsFragment

class TournamentMyTeamsLoadLambda(
    private val fragment: TournamentMyTeamsFragment
) : () -> Unit {
    override fun invoke() {
        // The last flag keeps its default value
        fragment.teamsViewModel.loadMyTeams(
            fragment.gameId,
            true
        )
    }

}
