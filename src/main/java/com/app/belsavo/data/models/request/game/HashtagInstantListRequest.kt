/*
 * Pages one hashtag's instant items by type, from page 1 with ten per page.
 */
package com.app.clivi.data.models.request.game

data class HashtagInstantListRequest(
    val hashtagId: String? = null,
    val type: String? = null,
    var page: Int = 1,
    var pagesize: Int = 10
)
