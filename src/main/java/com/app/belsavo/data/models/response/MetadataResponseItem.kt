/*
 * Holds one metadata entry parsed from JSON by Moshi, each property bound to its key through
 * @Json; every property is nullable and defaults to null, so a missing key leaves it null.
 */
package com.app.clivi.data.models.response

import com.squareup.moshi.Json

data class MetadataResponseItem(
    @Json(name = "visualization")
    val visualization: Visualization? = null,

    @Json(name = "uploadDate")
    val uploadDate: UploadDate? = null,

    @Json(name = "type")
    val type: String? = null,

    @Json(name = "hours")
    val hours: List<Int>? = null,

    @Json(name = "recruitmentLanguage")
    val recruitmentLanguage: List<String>? = null,

    @Json(name = "designation")
    val designation: List<String>? = null,

    @Json(name = "country")
    val country: String? = null,

    @Json(name = "supperCommentConfig")
    val supperCommentConfig: SupperCommentConfig? = null
)
