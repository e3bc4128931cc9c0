/*
 * Groups an email with a new password and its confirmation, all nullable.
 */
package com.app.clivi.data.models.request.auth

data class ResetPasswordRequest(
    val emailId: String? = null,
    val password: String? = null,
    val confirmPassword: String? = null
)
