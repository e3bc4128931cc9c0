/*
 * Carries a match report that also names the reported player; all seven fields are required
 * non-null strings.
 */
package com.app.clivi.data.models.request.tournament

data class TournamentReportResultRequest(
    var description: String,
    var mediaUrl: String,
    var mediaType: String,
    var matchId: String,
    var reportedPlayer: String,
    var title: String,
    var tournamentId: String
)
