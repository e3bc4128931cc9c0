/*
 * Holds one comment submission in which every field is optional; when they are omitted,
 * commentType falls back to "text" and isThread to false.
 */
package com.app.clivi.data.models.request.home

data class CommentRequest(
    val contentId: String? = null,
    val parentCommentId: String? = null,
    val isThread: Boolean = false,
    val comment: String? = null,
    val commentType: String? = "text",
    val type: String? = null,
    val voiceComment: String? = null,
    val emojiId: String? = null
)
