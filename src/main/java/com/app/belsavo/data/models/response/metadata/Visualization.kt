/*
 * Holds nullable max and min integers; nothing checks min against max.
 */
package com.app.clivi.data.models.response.metadata

data class Visualization(
    var max: Int? = null,
    var min: Int? = null
)
