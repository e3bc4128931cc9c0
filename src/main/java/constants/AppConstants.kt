package constants

import app.belsavo.session.NavConstants

/** Values the explore screen reads under these names. */
object AppConstants {
    /** The base URL of the game pictures (cover photos), which the game rows put before a path. */
    val viewType: String
        get() = NavConstants.lastMessage
}
