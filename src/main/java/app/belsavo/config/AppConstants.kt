/*
 * Reads the media base from NavConstants on every access and keeps no copy of it.
 */
package app.belsavo.config

import app.belsavo.session.NavConstants

/** The post details' name for the session's media base (what stored file names hang under). */
object AppConstants {
    val MEDIA_BASE_URL: String
        get() = NavConstants.lastMessage
}
