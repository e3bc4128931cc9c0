/*
 * Holds one reply to a comment; every field has a default, so a partial reply can be built, and
 * only likeCount and isLiked can change after creation.
 */
package com.app.clivi.data.models.response.home

/**
 * likeCount defaults to zero rather than null, unlike replyCount, so callers can add to it without
 * a null check.
 */
data class Reply(
    val _id: String? = null,
    val parentCommentId: String? = null,
    val userId: UserId? = null,
    val type: String? = null,
    val contentId: String? = null,
    val commentType: String? = null,
    val voiceComment: String? = null,
    var likeCount: Int = 0,
    val replyCount: Int? = null,
    val opacity: Float? = null,
    val isPinToTop: Boolean? = null,
    val isColorfulChat: Boolean? = null,
    val hexCode: String? = null,
    val supperCommentExpiry: String? = null,
    val createdAt: String? = null,
    val updatedAt: String? = null,
    var isLiked: Boolean? = null,
    val comment: String? = null,
    val emoji: Emoji? = null,
)
