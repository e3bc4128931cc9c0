package network

import app.belsavo.session.NavConstants

/** Addresses the topic details screen reads under these names. */
object ApiConstants {
    /** The base URL of the topic's picture or video (the media path the last response gave). */
    val BASE_IMAGE_URL: String
        get() = NavConstants.lastMessage
}
