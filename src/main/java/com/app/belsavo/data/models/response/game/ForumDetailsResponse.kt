/*
 * Carries a forum thread's detail with its topics; both default to null.
 */
package com.app.clivi.data.models.response.game

import com.squareup.moshi.Json as JsonField

data class ForumDetailsResponse(

    @JsonField(name = "threadDetail")
    val threadDetail: ThreadDetail? = null,

    @JsonField(name = "topicList")
    val topicList: List<TopicListItem>? = null
)
