/*
 * Holds one team's details as a Parcelable value, so it can travel through an Intent or Bundle.
 */
package com.app.clivi.data.models.request.team

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Every property has a default, so any subset can be given; only ggCoins is non-null, defaulting
 * to 0.
 */
@Parcelize
data class MyTeamData(
    var teamLogo :String?=null,
    var teamId :String?=null,
    var teamOwner :String?=null,
    val gameId :String?=null,
    val teamName :String?=null,
    var teamImage :String?=null,

    val teamSize :String?=null,
    val teamMembers :Int?=null,
    val description :String?=null,
    val teamStatus :String?=null,
    val teamvacancyStatus :Boolean?= null,
    val ggCoins :Int=0,
        val createdAt :String?=null,
        var isSelected :Boolean?=false
    ):Parcelable
