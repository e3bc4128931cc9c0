/*
 * Carries an email, the OTP entered for it and device details, all nullable.
 */
package com.app.clivi.data.models.request.auth

data class VerifyOtpRequest(
    val emailId: String? = null,
    val otp: String? = null,
    val device: String? = null,
    val deviceToken: String? = null
)
