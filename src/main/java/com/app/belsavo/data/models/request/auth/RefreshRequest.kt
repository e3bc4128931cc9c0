/*
 * Wraps the refresh token, which is read-only and may be null.
 */
package com.app.clivi.data.models.request.auth

data class RefreshRequest(
    val refreshToken: String? = null
)
