/*
 * Pairs a content id with a count of ads watched, both required.
 */
package com.app.clivi.data.models.request.home

data class AdsDisplayedRequest(
    var adWatchedCount: Int,
    var contentId: String
)
