/*
 * Holds one hashtag's id and tag text, read from JSON keys "_id" and "tagName", and is Parcelable.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
@Parcelize
data class Hashtag (
    @Json(name = "_id") var id: String,
    @Json(name = "tagName") var hashtag: String
) : Parcelable
