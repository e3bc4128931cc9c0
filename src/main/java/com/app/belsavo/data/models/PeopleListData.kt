/*
 * Holds one person entry, read from JSON by Moshi and passed between Android components as a
 * Parcelable.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class PeopleListData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "profile_image")
    val profile_image: String? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "status")
    val status: String? = null,
    var isFollowing: Boolean = false
):Parcelable
