package com.app.clivi.data.models.response.teams

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One news item of a team, as news/newsList returns it; passed to the details and edit screens. */
@Parcelize
data class NewsListData(
    val _id: String? = null,
    val teamId: String? = null,
    val userId: String? = null,
    val title: String? = null,
    val description: String? = null,
    val media: String? = null,
    val mediaType: String? = null,
    val createdAt: String? = null,
    /** Whether the viewer may edit or delete the item: set by the news screen, not sent by the API. */
    var hasPrivilege: Boolean = false
) : Parcelable
