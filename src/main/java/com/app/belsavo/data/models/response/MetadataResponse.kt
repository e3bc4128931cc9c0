/*
 * Holds a list of metadata items that Moshi maps from the JSON key MetadataResponse.
 */
package com.app.clivi.data.models.response

import com.squareup.moshi.Json

data class MetadataResponse(
    @Json(name = "MetadataResponse")
    val metadataResponse: List<MetadataResponseItem>? = null
)
