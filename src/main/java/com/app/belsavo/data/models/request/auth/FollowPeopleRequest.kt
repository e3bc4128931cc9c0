/*
 * Names the one user to follow by their user id.
 */
package com.app.clivi.data.models.request.auth

data class FollowPeopleRequest(
    var userId: String
)
