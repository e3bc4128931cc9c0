/*
 * Carries the fields for creating a team; each defaults to null, so callers set only the values
 * they have.
 */
package com.app.clivi.data.models.request.team

import com.app.clivi.data.models.request.profile.SocialNetworkRequest

/**
 * teamLogo, teamId, teamImage and socialNetwork are var, so they can be changed after
 * construction.
 */
data class CreateTeamRequest (
    var teamLogo : String? = null,
    var teamId: String? = null,
    val gameId: String? = null,
    val teamName:String? = null,
    var teamImage: String? = null,
    val teamSize:String? = null,
    val teamMembers:Int? = null,
    val description:String? = null,
    val biography: String? = null,
    val teamStatus: String? = null,
    val teamvacancyStatus: Boolean? = null,
    val ggCoins: Int? = null,
    val createdAt: String? = null,
    var socialNetwork : List<SocialNetworkRequest>? = null
)
