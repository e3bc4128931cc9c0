/*
 * Holds a colour entry with an optional name and hex value, both null by default, carried through
 * Moshi JSON and Android parcels.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class RecentColorData(
    @Json(name = "color")
    val color: String? = null,
    @Json(name = "hex")
    val hex: String? = null,
) : Parcelable
