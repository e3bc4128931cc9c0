/*
 * Moshi model for a list of game posts plus its total, type and postPublished values.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json as JsonField

data class GameDetailsPostResponse(

	@JsonField(name = "total")
	val total: Int? = null,

	@JsonField(name = "type")
	val type: String? = null,

	@JsonField(name = "list")
	val list: MutableList<GamePostItem>? = null,

	@JsonField(name = "postPublished")
	val postPublished: Int? = null
)
