/*
 * Holds paging values and a content id, each nullable, defaulting null.
 */
package com.app.clivi.data.models.request.home

data class CommentListRequest(
    val page: Int? = null,
    val pagesize: Int? = null,
    val contentId: String? = null
)
