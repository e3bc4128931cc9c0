/*
 * Carries profile fields for an update, with every field defaulting to null; the social network
 * list may also hold null entries.
 */
package com.app.clivi.data.models.request.profile

data class UpdateProfileRequest(
    var about: String? = null,
    var countryCode: String? = null,
    var emailId: String? = null,
    var mobile: String? = null,
    var name: String? = null,
    var tagLine: String? = null,
    var photo: String? = null,
    var coverPic: String? = null,
    var socialNetwork: List<SocialNetworkRequest?>? = null
)
