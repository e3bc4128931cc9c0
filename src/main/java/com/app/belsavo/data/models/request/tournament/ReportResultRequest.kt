/*
 * Carries one match result report with attached media; every field is a required non-null string.
 */
package com.app.clivi.data.models.request.tournament

data class ReportResultRequest(
    var description: String,
    var matchId: String,
    var mediaType: String,
    var mediaUrl: String,
    var title: String,
    var tournamentId: String
)
