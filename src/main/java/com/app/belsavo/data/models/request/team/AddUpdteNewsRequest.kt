/*
 * Holds team news fields (owner, description, title, media and media type), keeping newsId and id
 * as separate fields; all default to null.
 */
package com.app.clivi.data.models.request.team

data class AddUpdteNewsRequest(
    val newsId: String? = null,
    val id: String? = null,
    val teamId: String? = null,
    val teamOwnerId: String? = null,
    val description: String? = null,
    val media: String? = null,
    val mediaType: String? = null,
    val title: String? = null
)
