/*
 * Immutable value that pairs a numeric duration with a type string and a title, all three
 * required.
 */
package com.app.clivi.data.models

data class Duration(
    val duration: Int,
    val durationType: String,
    val title: String
)
