/*
 * Carries a user's profile and follow and mute flags; @Parcelize builds the parcel code from the
 * constructor properties.
 */
package com.app.clivi.data.models.response.home

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.squareup.moshi.Json

@Parcelize
data class UserId(
    var _id: String? = null,
    var name: String? = null,
    var photo: String? = null,
    var socialPic: String? = null,
    var username: String? = null,
    var tagLine: String? = null,
    var isFollowed: Boolean = false,
    @Json(name = "isMuted")
    var isMute: Boolean =false

) : Parcelable
