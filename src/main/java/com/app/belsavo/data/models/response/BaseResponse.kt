/*
 * Generic envelope that pairs a payload of type T with status, message, tokens, paging details and
 * counters.
 */
package com.app.clivi.data.models.response

/**
 * Paging defaults to page 1, ten per page and a total of 10, while totalLive, threadCount,
 * topicCount and totalTeamMembers are non-null and default to zero.
 */
data class BaseResponse<T>(
    val message: String? = null,
    val status: Int? = null,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val chatToken: String? = null,
    val data: T? = null,
    var page: Int? = 1,
    var perPage: Int? = 10,
    var total: Int? = 10,
    var totalLive: Int = 0,
    var threadCount: Int = 0,
    var topicCount: Int = 0,
    var totalTeamMembers: Int = 0,
    var mediaPath: String? = null,
    var walletBalance: Int? = null,
    var balance: Double? = null,
    var type: String?= null
)
