/*
 * Carries email id, device and device token, each read-only and defaulting to null.
 */
package com.app.clivi.data.models.request.auth

data class ResendOtpRequest(
    val emailId: String? = null,
    val device: String? = null,
    val deviceToken: String? = null
)
