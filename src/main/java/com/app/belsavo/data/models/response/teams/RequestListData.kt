/*
 * Holds one team request: its id, the team id and a nested PeopleListData for the user.
 */
package com.app.clivi.data.models.response.teams

import com.app.clivi.data.models.response.profile.PeopleListData

data class RequestListData(
    val _id: String? = null,
    val teamID: String? = null,
    val userID: PeopleListData? = null
)
