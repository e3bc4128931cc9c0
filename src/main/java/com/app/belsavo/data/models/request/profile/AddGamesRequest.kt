/*
 * Carries two optional id lists, one to follow and one to unfollow.
 */
package com.app.clivi.data.models.request.profile

data class AddGamesRequest(
    val followedIds: List<String>? = null,
    val unFollowedIds: List<String>? = null,
)
