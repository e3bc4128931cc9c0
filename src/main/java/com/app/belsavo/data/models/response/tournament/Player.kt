/*
 * Parcelable player record with profile, team and result fields; every property is a nullable var
 * defaulting to null.
 */
package com.app.clivi.data.models.response.tournament

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Player(
    var _id: String? = null,
    var name: String? = null,
    var photo: String? = null,
    var socialPic: String? = null,
    var username: String? = null,
    var tagLine: String? = null,
    var isWinner: Boolean? = null,
    var isLoser: Boolean? = null,
    var isRemoved: Boolean? = null,
    var isOwner: Boolean? = null,
    var isFollowed: Boolean? = null,
    var teamLogo: String? = null,
    var teamImage: String? = null,
    var teamName: String? = null,
    var teamOwner: String? = null,
) : Parcelable
