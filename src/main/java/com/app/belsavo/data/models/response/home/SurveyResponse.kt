/*
 * Holds rating figures and an id, all optional and defaulting to null.
 */
package com.app.clivi.data.models.response.home

data class SurveyResponse(
    val currentUserRating: Double? = null,
    val totalRatings: Int? = null,
    val id: String? = null,
    val avgRatingResult: Double? = null
)
