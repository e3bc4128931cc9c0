/*
 * Pairs a link with its platform name; both are required.
 */
package com.app.clivi.data.models.request.profile

data class SocialNetworkRequest(
    var link: String,
    var platform: String
)
