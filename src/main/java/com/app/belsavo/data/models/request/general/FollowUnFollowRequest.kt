package com.app.clivi.data.models.request.general

/**
 * Every field defaults to null, so one request type can carry any single action; callers set only
 * the flags that apply.
 */
data class FollowUnFollowRequest(
    val type: String? = null,
    val contentId: String? = null,
    val isFollow : Boolean? = null,
    val isSubscribe: Boolean? = null,
    val isBlock: Boolean? = null,
    val isMute: Boolean? = null,
    val teamId : String?=null
)
