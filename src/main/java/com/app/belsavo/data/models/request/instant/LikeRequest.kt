package com.app.clivi.data.models.request.instant

/**
 * Unlike other flags, isThread defaults to false rather than null.
 */
data class LikeRequest(
    val contentId: String? = null,
    val isLiked: Boolean? = null,
    val type: String? = null,
    val isShared: Boolean? = null,
    val isThread: Boolean? = false
)
