/*
 * Holds one reaction's emoji media, title, ids and paid flag; it must be Parcelable because the
 * Parcelable FeedEmojiData nests it.
 */
package com.app.clivi.data.models.response.emoji

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PostReaction(
    var addedBy: String? = null,
    var emojiMedia: String? = null,
    var _id: String? = null,
    var isPaid: Boolean? = null,
    var ownerId: String? = null,
    var thumbMedia: String? = null,
    var title: String? = null
) : Parcelable
