/*
 * Sets a news publish privilege flag for one user in one team; each field defaults to null.
 */
package com.app.clivi.data.models.request.team

data class AssignRevokePrivilegeRequest(
    val newsPublishprivilege: Boolean? = null,
    val teamId: String? = null,
    val userId: String? = null
)
