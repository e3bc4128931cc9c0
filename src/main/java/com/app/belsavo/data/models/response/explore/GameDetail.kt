/*
 * Moshi model of one game's details; the JSON key _id maps to id.
 */
package com.app.clivi.data.models.response.explore

import com.squareup.moshi.Json as JsonField

/**
 * Only isFollowed is a var, so it can change after parsing.
 */
data class GameDetail(

	@JsonField(name = "followedCount")
	val followedCount: Int? = null,

	@JsonField(name = "name")
	val name: String? = null,

	@JsonField(name = "coverPhoto")
	val coverPhoto: String? = null,

	@JsonField(name = "_id")
	val id: String? = null,

	@JsonField(name = "viewCount")
	val viewCount: Int? = null,

	@JsonField(name = "isFollowed")
	var isFollowed: Boolean? = null
)
