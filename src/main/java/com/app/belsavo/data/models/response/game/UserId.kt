package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json as f_2

/**
 * Every field is nullable with a null default, so partial author objects still map.
 */
data class UserId(
    @f_2(name = "name")
    val name: String? = null,

    @f_2(name = "_id")
    val id: String? = null,

    @f_2(name = "photo")
    val photo: String? = null,

    @f_2(name = "socialPic")
    val socialPic: String? = null
)
