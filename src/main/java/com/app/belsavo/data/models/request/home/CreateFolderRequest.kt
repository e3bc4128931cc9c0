/*
 * Carries a folder name and a list of post id strings, both required and non-null.
 */
package com.app.clivi.data.models.request.home

data class CreateFolderRequest(
    var name: String,
    var postId : List<String>
)
