package app.config

import app.belsavo.session.NavConstants

/** Addresses the game detail screen reads under these names. */
object ApiConfig {
    /** The base URL of the game pictures (the media path the last response gave). */
    val BASEAV_IMAGE_URL: String
        get() = NavConstants.lastMessage
}
