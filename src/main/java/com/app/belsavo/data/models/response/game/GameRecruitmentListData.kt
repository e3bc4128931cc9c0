/*
 * Moshi model for one recruitment entry, with every property nullable and null by default.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json

data class GameRecruitmentListData(
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "photo")
    val photo: String? = null,
    @Json(name = "_id")
    val id: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "designation")
    val designation: String? = null
)
