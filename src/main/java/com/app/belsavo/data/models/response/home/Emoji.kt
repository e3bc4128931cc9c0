/*
 * Holds an emoji's id and two media strings, each optional and defaulting to null.
 */
package com.app.clivi.data.models.response.home

data class Emoji(
    val emojiId : String? = null,
    val emojiMedia : String? = null,
    val thumbMedia : String? = null
)
