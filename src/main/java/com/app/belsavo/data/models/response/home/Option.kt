/*
 * Holds one option, with its id read from the JSON key "_id"; Moshi generates its adapter and
 * Parcelize makes it passable through Android bundles.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Option(
    @Json(name = "_id")
    var id: String? = null,
    @Json(name = "replyCount")
    var replyCount: Int? = null,
    @Json(name = "title")
    var title: String? = null
) : Parcelable
