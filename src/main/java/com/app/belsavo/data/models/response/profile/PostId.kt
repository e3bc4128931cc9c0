/*
 * Holds a post's id, media and type; each field is nullable and null by default.
 */
package com.app.clivi.data.models.response.profile

data class PostId(
    var id: String? = null,
    var media: String? = null,
    var type: String? = null
)
