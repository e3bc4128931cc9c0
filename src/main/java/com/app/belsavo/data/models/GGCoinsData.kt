/*
 * Holds five nullable fields that map to JSON keys, plus two mutable Boolean flags that default to
 * false; the JSON adapter reads and writes both flags, and Parcelize lets instances pass between
 * Android components.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class GGCoinsData(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "title") val title: String? = null,
    @Json(name = "duration") val duration: String? = null,
    @Json(name = "ggCoins") val ggCoins: Int? = null,
    @Json(name = "minutes") val minutes: Int? = null,
    var isChecked: Boolean = false,
    var isSelected: Boolean = false
) : Parcelable
