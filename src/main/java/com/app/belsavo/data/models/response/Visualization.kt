/*
 * Holds an optional minimum and maximum, both null when absent.
 */
package com.app.clivi.data.models.response

import com.squareup.moshi.Json

data class Visualization(
    @Json(name = "min")
    val min: Int? = null,

    @Json(name = "max")
    val max: Int? = null
)
