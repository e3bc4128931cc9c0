/*
 * Holds a date string and a user count, both nullable and defaulting to null.
 */
package com.app.clivi.data.models.response.home

import com.squareup.moshi.Json

data class TimerResponse(
    @Json(name = "date")
    val date: String? = null,
    @Json(name = "totalUser")
    val totalUser: Int? = null,
)
