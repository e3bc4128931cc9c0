/*
 * Bundles a survey id, a text answer, a float rating and a type as read-only fields, each nullable
 * and null by default.
 */
package com.app.clivi.data.models.request.instant

data class SubmitSuveryRequest(
    val surveyId: String? = null,
    val answer: String? = null,
    val rating: Float? = null,
    val type: String? = null
)
