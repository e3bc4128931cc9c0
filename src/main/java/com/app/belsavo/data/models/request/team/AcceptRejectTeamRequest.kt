/*
 * Holds a team id, a user id and a Boolean request status, all defaulting to null.
 */
package com.app.clivi.data.models.request.team

data class AcceptRejectTeamRequest(val teamId: String? = null, val userId: String? = null, val requestStatus: Boolean? = null)
