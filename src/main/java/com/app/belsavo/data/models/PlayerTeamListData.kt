/*
 * Holds one JSON object's id, name, detail, followers and view, each nullable and defaulting to
 * null, and can be passed between Android components as a Parcelable.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PlayerTeamListData(

    @Json(name = "id")
    val id: Int? = null,

    @Json(name = "name")
    val name: String? = null,

    @Json(name = "detail")
    val detail: String? = null,

    @Json(name = "followers")
    val followers: String? = null,

    @Json(name = "view")
    val view: String? = null


) : Parcelable
