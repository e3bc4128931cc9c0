/*
 * Holds six optional strings read from JSON keys "1" to "6"; generateAdapter makes Moshi use
 * UploadDateJsonAdapter, found by class name, and each missing key stays null.
 */
package com.app.clivi.data.models.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UploadDate(
    @Json(name = "1")
    val jsonMember1: String? = null,

    @Json(name = "2")
    val jsonMember2: String? = null,

    @Json(name = "3")
    val jsonMember3: String? = null,

    @Json(name = "4")
    val jsonMember4: String? = null,

    @Json(name = "5")
    val jsonMember5: String? = null,

    @Json(name = "6")
    val jsonMember6: String? = null
)
