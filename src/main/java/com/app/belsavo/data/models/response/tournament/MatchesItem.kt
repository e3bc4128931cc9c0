/*
 * Parcelable match record with an id, an integer status and players; the list and each entry may
 * be null.
 */
package com.app.clivi.data.models.response.tournament

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MatchesItem(

    val players: List<PlayersItem?>? = null,

    val id: String? = null,

    val status: Int? = null,

    ) : Parcelable
