package com.app.clivi.data.models.response.profile

import com.squareup.moshi.Json as f_2

/**
 * Both fields default to null, so an absent price or contentId stays null rather than zero or
 * empty.
 */
data class Content(
    @f_2(name = "price") val price: Double? = null,
    @f_2(name = "contentId") val contentId: String? = null
)
