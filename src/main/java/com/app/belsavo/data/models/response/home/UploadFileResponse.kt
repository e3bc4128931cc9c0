/*
 * Holds a file's name and path, both optional and defaulting to null.
 */
package com.app.clivi.data.models.response.home

data class UploadFileResponse(
    val fileName: String? = null,
    val filePath: String? = null
)
