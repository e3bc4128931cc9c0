/*
 * Describes a game streaming link; every field is required except promote, which defaults to null.
 */
package com.app.clivi.data.models.request.profile

import com.app.clivi.data.models.request.home.PromoteRequest

data class AddStreamingRequest(
    var gameId: String,
    var isPromoted: Boolean,
    var platform: String,
    var promote: PromoteRequest? = null,
    var url: String
)
