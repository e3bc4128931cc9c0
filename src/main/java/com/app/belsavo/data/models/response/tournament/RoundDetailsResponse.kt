/*
 * Describes a set of rounds: a count, a list of possibly null round entries and an optional final
 * winner.
 */
package com.app.clivi.data.models.response.tournament

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundDetailsResponse(

	val totalRound: Int? = null,

	val rounds: List<RoundsItem?>? = null,

	val finalWinner: PlayersItem? = null
) : Parcelable
