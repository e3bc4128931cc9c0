/*
 * Carries a post's reaction state; isReacted defaults to false, the other fields to null.
 */
package com.app.clivi.data.models.response.emoji

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class FeedEmojiData(
    var isReacted: Boolean? = false,
    var postReaction: PostReaction? = null,
    var totalCount: Int? = null
) : Parcelable
