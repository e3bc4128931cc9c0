/*
 * Holds sign-in credentials and device details, each nullable and defaulting to null.
 */
package com.app.clivi.data.models.request.auth

data class SignInRequest(
    val emailId: String? = null,
    val device: String? = null,
    val deviceToken: String? = null,
    val password: String? = null
)
