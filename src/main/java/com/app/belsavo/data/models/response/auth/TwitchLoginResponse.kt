/*
 * Wraps a nullable list of DataItem records; a null list differs from an empty one.
 */
package com.app.clivi.data.models.response.auth

data class TwitchLoginResponse(
	val data: List<DataItem>? = null,
)
