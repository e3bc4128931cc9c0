/*
 * Bundles optional content and team ids for a participation request; type defaults to 1.
 */
package com.app.clivi.data.models.request.tournament

data class ParticipateRequest (
    var contentId: String? = null,
    var teamId: String? = null,
    var type : Int? = 1,
)
