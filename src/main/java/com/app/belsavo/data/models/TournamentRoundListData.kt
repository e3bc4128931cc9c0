/*
 * Five optional properties, each defaulting to null, that Moshi maps from the same-named JSON keys
 * and that can be written to and read from Android parcels.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class TournamentRoundListData(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "name") val name: String? = null,
    @Json(name = "detail") val detail: String? = null,
    @Json(name = "followers") val followers: String? = null,
    @Json(name = "view") val view: String? = null,
) : Parcelable
