/*
 * Holds a named folder's deletion flag and list of posts; every field is nullable and defaults to
 * null.
 */
package com.app.clivi.data.models.response.profile

data class PostFolderData(
    var _id: String? = null,
    var isDeleted: Boolean? = null,
    var name: String? = null,
    var postId: List<PostId>? = null
)
