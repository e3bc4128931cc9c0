/*
 * Team list model without @Json annotations, so each property name, including _id, must match its
 * JSON key exactly.
 */
package com.app.clivi.data.models.response.game

data class GameTeamListData(
    val teamLogo: String? = null,
    val teamImage: String? = null,
    val teamName: String? = null,
    val teamSize: Int? = null,
    val _id: String? = null,
    val teamMembers: Int? = null
)
