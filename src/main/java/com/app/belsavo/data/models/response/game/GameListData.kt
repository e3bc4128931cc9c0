/*
 * Holds one game entry from a JSON list, read and written by GameListDataJsonAdapter. Every
 * property is mutable, nullable and defaults to null.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * isChecked and isSelected have no key annotation, so the adapter maps them by their own names.
 */
@JsonClass(generateAdapter = true)
data class GameListData(

	@field:Json(name = "coverPhoto")
	var coverPhoto: String? = null,

	@field:Json(name = "_id")
	var _id: String? = null,

	@field:Json(name = "logo")
	var logo: String? = null,

	@field:Json(name = "viewCount")
	var viewCount: Int? = null,

	@field:Json(name = "isFollowed")
	var isFollowed: Boolean? = null,

	@field:Json(name = "name")
	var name: String? = null,

	@field:Json(name = "platform")
	var platform: String? = null,

	var isChecked: Boolean? = null,

	var isSelected: Boolean? = null
)
