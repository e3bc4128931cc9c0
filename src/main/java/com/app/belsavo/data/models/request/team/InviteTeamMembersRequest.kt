/*
 * Holds a team id, a list of invitee strings, a status flag and a notification id, each defaulting
 * to null.
 */
package com.app.clivi.data.models.request.team

data class InviteTeamMembersRequest(
    val teamId: String? = null,
    val inviteMembers: List<String>? =null,
    val requestStatus: Boolean? = null,
    val notificationId:String? = null

)
