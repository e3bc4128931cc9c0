package com.app.clivi.data.models.response.tournament

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A tournament participant: a player (name, photo, tag line) or a team (team name, image and
 * owner), with the follow counts and flags the participant lists show.
 */
@Parcelize
data class PlayersItem(
    val _id: String? = null,
    val name: String? = null,
    val photo: String? = null,
    val socialPic: String? = null,
    val tagLine: String? = null,
    val teamName: String? = null,
    val teamImage: String? = null,
    val teamOwner: String? = null,
    val biography: String? = null,
    val followersCount: Int? = null,
    val followingCount: Int? = null,
    var isFollowed: Boolean? = null,
    val isOwner: Boolean? = null,
    val isWinner: Boolean? = null,
    val emailId: String? = null
) : Parcelable
