/*
 * Carries the sign-up form's credentials, contact, profile, device and referral details; each
 * field defaults to null, so callers can name only the ones they have.
 */
package com.app.clivi.data.models.request.auth

data class SignUpRequest(
    val password: String? = null,
    val countryCode: String? = null,
    val mobile: String? = null,
    val name: String? = null,
    val confirmPassword: String? = null,
    val photo: String? = null,
    val emailId: String? = null,
    val device: String? = null,
    val username: String? = null,
    val deviceToken: String? = null,
    val referralCode: String? = null
)
