/*
 * Holds one result row pairing two players, each with an image, a name and a win flag. Moshi reads
 * and writes it under snake_case keys, and it can be passed between Android components as a
 * Parcelable.
 */
package com.app.clivi.data.models

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Unlike the other properties, the two win flags default to false rather than null when they are
 * left out of a constructor call.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class ResultDetailListData(
    @Json(name = "id")
    val id: Int? = null,
    @Json(name = "img_player_one")
    val img_player_one: String? = null,
    @Json(name = "name_player_one")
    val name_player_one: String? = null,
    @Json(name = "img_player_two")
    val img_player_two: String? = null,
    @Json(name = "name_player_two")
    val name_player_two: String? = null,
    @Json(name = "player_one_win")
    val player_one_win: Boolean? = false,
    @Json(name = "player_two_win")
    val player_two_win: Boolean? = false,
) : Parcelable
