/*
 * Carries a survey's poll and rating data, read from JSON by a Moshi-generated adapter and made
 * Parcelable so it can travel in a Bundle or Intent.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Keys missing from the JSON keep the defaults below, and the JSON key _id fills id; Parcelize
 * needs Option to be parcelable too.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SurveyId(
    @Json(name = "description") var description: String? = null,
    @Json(name = "expiryDate") var expiryDate: String? = null,
    @Json(name = "isAnswered") var isAnswered: Boolean = false,
    @Json(name = "totalVotes") var totalVotes: Int = 0,
    @Json(name = "_id") var id: String? = null,
    @Json(name = "options") var options: List<Option>? = null,
    @Json(name = "ratingsType") var ratingsType: String? = null,
    @Json(name = "title") var title: String? = null,
    @Json(name = "type") var type: String? = null,
    @Json(name = "currentUserRating") var currentUserRating: Float? = null,
    @Json(name = "avgRatingResult") var avgRatingResult: Float? = null,
    @Json(name = "totalRatings") var totalRatings: Int? = null,
) : Parcelable
