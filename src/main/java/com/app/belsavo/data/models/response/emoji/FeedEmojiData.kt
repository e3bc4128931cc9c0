package com.app.clivi.data.models.response.emoji

/**
 * Only isReacted defaults to false; an explicit null still overrides that default.
 */
data class FeedEmojiData(
    var isReacted: Boolean? = false,
    var postReaction: PostReaction? = null,
    var totalCount: Int? = null
)
