/*
 * Holds one comment with its author, replies and optional emoji, and every property has a default
 * so any subset may be supplied.
 */
package com.app.clivi.data.models.response.home

/**
 * Only likeCount and isLiked are var and can change in place, and likeCount defaults to 0, not
 * null.
 */
data class CommentResponse(
    val _id: String? = null,
    val userId: UserId? = null,
    val type: String? = null,
    val contentId: String? = null,
    val commentType: String? = null,
    val voiceComment: String? = null,
    var likeCount: Int = 0,
    val replyCount: Int? = null,
    val opacity : Float? = null,
    val isPinToTop : Boolean? = null,
    val isColorfulChat : Boolean? = null,
    val hexCode : String? = null,
    val supperCommentExpiry: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    val replies: List<Reply>? = null,
    var isLiked: Boolean? = null,
    val comment: String? = null,
    val emoji : Emoji? = null
)
