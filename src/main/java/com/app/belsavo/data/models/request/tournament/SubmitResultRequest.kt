/*
 * Carries a result action for one player in one match; every field is required.
 */
package com.app.clivi.data.models.request.tournament

data class SubmitResultRequest(
    var action: String,
    var matchId: String,
    var playerId: String,
    var type : Int
)
