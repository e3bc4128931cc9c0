/*
 * Pairs a game's detail with its hashtag list, both read from one JSON object.
 */
package com.app.clivi.data.models.response.explore

import com.app.clivi.data.models.response.HashtagData
import com.squareup.moshi.Json as JsonField

data class GameDetailResponse(

	@JsonField(name = "hashTags")
	val hashTags: List<HashtagData>? = null,

	@JsonField(name = "gameDetail")
	val gameDetail: GameDetail? = null
)
