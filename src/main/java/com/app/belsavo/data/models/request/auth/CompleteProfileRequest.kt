/*
 * Bundles an optional games list with a required profile-completed flag.
 */
package com.app.clivi.data.models.request.auth

data class CompleteProfileRequest(
    var games: List<String>? = null,
    var isProfileCompleted: Boolean,
)
