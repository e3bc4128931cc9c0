/*
 * Carries profile fields for an add or edit request, each nullable and null unless set.
 */
package com.app.clivi.data.models.request.profile

data class AddEditProfileRequest(
    var id: String? = null,
    var about: String? = null,
    var country: String? = null,
    var designation: String? = null,
    var emailId: String? = null,
    var language: String? = null,
    var hours: Int? = null,
    var isActive: Boolean? = null,
    var name: String? = null,
    var photo: String? = null,
    var coverPic: String? = null,
    var _id: String? = null,
)
