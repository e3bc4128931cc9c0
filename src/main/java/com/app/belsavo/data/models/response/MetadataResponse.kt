package com.app.clivi.data.models.response

import com.squareup.moshi.Json as f_2

/**
 * The list stays null, not empty, when the annotated key is absent.
 */
data class MetadataResponse(
    @f_2(name = "MetadataResponse")
    val metadataResponse: List<MetadataResponseItem>? = null
)
