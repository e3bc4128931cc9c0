/*
 * Holds four nullable fields that map to JSON keys, plus isFollowing and isChecked flags that
 * default to false and are also carried through JSON and Parcelize.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class GameListData(
    @Json(name = "id") val id: Int? = null,
    @Json(name = "game_name") val game_name: String? = null,
    @Json(name = "game_view") val game_view: String? = null,
    @Json(name = "award") val award: String? = null,
    var isFollowing: Boolean = false,
    var isChecked: Boolean = false
) : Parcelable
