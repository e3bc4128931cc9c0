package app.belsavo.session

import com.app.clivi.ui.home.HomeActivity

/**
 * Process-wide holder; its vars are shared mutable state with no synchronisation, so write them
 * from the main thread.
 */
object NavConstants {

    val homeActivityClass = HomeActivity::class.java

    /** Where a signed-in user with a complete profile lands from sign-in: the home screen. */
    val homeTarget = HomeActivity::class.java

    var lastMessage: String = ""

    var pendingMessage: String? = null

    /** Where the pictures named by file name are: the media path of the last reply that gave one. */
    val COMPLETE_IMAGE_LINK: String
        get() = lastMessage

    /** The splash screen names the home screen so. */
    val homeActivity: Class<HomeActivity>
        get() = homeActivityClass
    /** The image base URL that sign-in and the feed store in [lastMessage], under the name the team screens read. */
    val imageBaseUrl: String get() = lastMessage

    /** The holder itself, for callers that reach it through an instance. */
    val instance: NavConstants get() = this

    /** The argument names the post and thread screens hand on (as the screens they open read them). */
    object Key {
        const val USER_ID = "user_id"
        const val WEB_URL = "web_url"
        const val MODEL = "model"
        const val HASHTAG = "key_hashtag_name"
    }
    /** The argument keys of the chat screen that the tournament lists open. */
    const val TARGET_ID = "target_id"
    const val TEAM_ID = "team_id"
    const val IS_TEAM_CHAT = "is_team_chat"
    const val CHANNEL_ID = "channel_id"
    const val CHANNEL_TYPE = "channel_type"
    const val CHANNEL_MEMBERS = "channel_members"
}
