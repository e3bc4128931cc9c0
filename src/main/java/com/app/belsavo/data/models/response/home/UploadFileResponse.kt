package com.app.belsavo.data.models.response.home

data class UploadFileResponse(
    val fileName: String? = null,
    val filePath: String? = null
)
