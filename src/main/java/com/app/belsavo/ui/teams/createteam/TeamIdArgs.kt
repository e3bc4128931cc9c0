package com.app.clivi.ui.teams.createteam

import android.os.Bundle
import com.app.clivi.data.models.response.BaseResponse
import com.app.clivi.data.models.response.teams.MyTeamDetailsData

class TeamIdArgs(private val response: BaseResponse<MyTeamDetailsData>) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        with(bundle)
        {
            // Stores null under "key_team_id" when the response has no data.
            putString("key_team_id", response.data?._id)
        }
    }
}

/** The arguments of the add-members screen after a team is created: the new team's id. */
typealias AddMembersArgs = TeamIdArgs
