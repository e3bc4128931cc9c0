/*
 * Holds the fields for a new topic; each is optional and defaults to null.
 */
package com.app.clivi.data.models.request.game

class AddTopicRequest(
    val threadId: String? = null,
    val gameId: String? = null,
    val description: String? = null,
    val title:String? = null,
    val image: String? = null
)
