package app.team

import com.app.clivi.data.models.request.team.MyTeamData

/** The e-teams carousel's adapter: the team logos ([TeamListAdapter]) of the given teams, none when null. */
class ETeamListAdapter(teams: List<MyTeamData?>?) : TeamListAdapter(ArrayList(teams.orEmpty())) {

}
