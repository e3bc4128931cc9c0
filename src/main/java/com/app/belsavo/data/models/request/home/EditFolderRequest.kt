/*
 * Carries a required id string and a non-null list of post id strings.
 */
package com.app.clivi.data.models.request.home

data class EditFolderRequest(
    var id: String,
    var postId : List<String>
)
