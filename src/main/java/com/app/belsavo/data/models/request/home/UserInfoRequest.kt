/*
 * Wraps one optional, read-only id that is null when omitted.
 */
package com.app.clivi.data.models.request.home

data class UserInfoRequest(
    val id: String? = null
)
