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
) {
    /** A request about a content of the given type (delete, report), as the feed screens write it. */
    constructor(contentId: String?, contentType: String?) : this(contentId, type = contentType)

    /** A comment's pin state, as the post details screen sends it with the comment's id. */
    var isPinned: Boolean? = null

    constructor(commentId: String?, isPinned: Boolean?) : this(contentId = commentId) {
        this.isPinned = isPinned
    }
}
