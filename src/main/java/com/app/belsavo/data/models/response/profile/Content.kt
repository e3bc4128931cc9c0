/*
 * Holds an optional price and content id, read from matching JSON keys by Moshi.
 */
package com.app.clivi.data.models.response.profile

import com.squareup.moshi.Json

data class Content(
    @Json(name = "price") val price: Double? = null,
    @Json(name = "contentId") val contentId: String? = null
)
