/*
 * Describes one round's id, name, start time, position and matches; the list and each of its
 * entries may be null.
 */
package com.app.clivi.data.models.response.tournament

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class RoundsItem(

	val startDateAndTime: String? = null,

	val name: String? = null,

	val id: String? = null,

	val roundPosition: Int? = null,

	val matches: List<MatchesItem?>? = null
) : Parcelable
