/*
 * Moshi model for one forum entry: its cover photo, thread string, topic and comment counts, and
 * an id read from the _id key.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json as JsonField

data class GameForumListData(

	@JsonField(name = "coverPhoto")
	val coverPhoto: String? = null,

	@JsonField(name = "topicCount")
	val topicCount: Int? = null,

	@JsonField(name = "_id")
	val id: String? = null,

	@JsonField(name = "thread")
	val thread: String? = null,

	@JsonField(name = "commentCount")
	val commentCount: Int? = null
)
