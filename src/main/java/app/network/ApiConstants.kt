/*
 * BASE_URL is a getter, so it reads NavConstants.lastMessage afresh on each access.
 */
package app.network

import app.belsavo.session.NavConstants

/** Where the team images that the API names by path are served from: the media base URL that sign-in stores. */
object ApiConstants {
    val BASE_URL: String get() = NavConstants.lastMessage
}
