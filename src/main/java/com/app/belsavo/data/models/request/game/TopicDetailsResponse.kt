/*
 * Holds a topic's details as they come from JSON, with each property bound to its key through
 * @Json. Every property is nullable and defaults to null. The id property reads the "_id" key
 * rather than a key of its own name.
 */
package com.app.clivi.data.models.request.game

import com.app.clivi.data.models.response.home.UserId
import com.squareup.moshi.Json

data class TopicDetailsResponse(

	@Json(name="createdAt")
	val createdAt: String? = null,

	@Json(name="isLiked")
	val isLiked: Boolean? = null,

	@Json(name="isSubscribed")
	val isSubscribed: Boolean? = null,

	@Json(name="description")
	val description: String? = null,

	@Json(name="image")
	val image: String? = null,

	@Json(name="likeCount")
	val likeCount: Int? = null,

	@Json(name="_id")
	val id: String? = null,

	@Json(name="title")
	val title: String? = null,

	@Json(name="userId")
	val userId: UserId? = null,

	@Json(name="commentCount")
	val commentCount: Int? = null
)
