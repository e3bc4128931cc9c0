/*
 * Holds an optional id and type, and isThread is nullable but defaults to false when not given.
 */
package com.app.clivi.data.models.request.home

data class FeedDetailsRequest(
    val id: String? = null,
    val type : String? = null,
    val isThread : Boolean? = false
)
