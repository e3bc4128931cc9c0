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
) {
    /** A user's follow from the tournament screens: the user's id and the new follow state. */
    constructor(type: String?, followUnfollowId: String?, status: Boolean?) :
        this(type = type, contentId = followUnfollowId, isFollow = status)

    /** A team's follow from the tournament screens: the team's id and the new follow state. */
    constructor(teamId: String?, status: Boolean?) : this(isFollow = status, teamId = teamId)

    constructor(followed: Boolean?, teamId: String?) : this(isFollow = followed, teamId = teamId)
}
