/*
 * Carries a react flag along with the post id and reaction id, all required.
 */
package com.app.clivi.data.models.request.home

data class ReactEmojiRequest(
    var isReact: Boolean,
    var postId: String,
    var reactionId: String
)
