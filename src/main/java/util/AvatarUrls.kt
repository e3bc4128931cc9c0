/*
 * Builds picture links and channel ids by plain string concatenation, all through combine. Only
 * resolveUrl and its alias getAvatarUrl treat blank paths and full addresses specially.
 * mediaBaseUrl reads NavConstants on every access, so it always follows the latest stored value.
 */
package util

import app.belsavo.session.NavConstants

/**
 * Joins the parts of picture links and chat channel ids as the screens write them: the parts are
 * put one after the other, a missing part as the text "null".
 */
object AvatarUrls {
    /** The base that stored (relative) pictures hang under, as the last response gave it. */
    val mediaBaseUrl: String
        get() = NavConstants.lastMessage

    /**
     * For example, combine(null, "a.png") gives "nulla.png".
     */
    fun combine(first: String?, second: String?): String = first + second

    /** The id of the one-to-one channel of two users, the first user's id then the second's. */
    fun getChannelId(firstUserId: String?, secondUserId: String?): String = combine(firstUserId, secondUserId)

    /**
     * This gives the same result as getChannelId, so the order of the ids matters: (a, b) and (b,
     * a) give different ids.
     */
    fun createChannelId(firstUserId: String?, secondUserId: String?): String = combine(firstUserId, secondUserId)

    fun resolve(baseUrl: String?, relativeUrl: String?): String = combine(baseUrl, relativeUrl)

    /** The address of a picture that a reply names by its file name under the reply's media path: a full address is kept. */
    @JvmStatic
    fun resolveUrl(mediaPath: String?, path: String?): String? = when {
        // Blank or null paths give null rather than the bare base. A null mediaPath counts as
        // empty, so (null, "x.png") gives "x.png" and ("m/", "x.png") gives "m/x.png".
        path.isNullOrBlank() -> null
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> (mediaPath ?: "") + path
    }

    @JvmStatic
    fun getAvatarUrl(mediaPath: String?, path: String?): String? = resolveUrl(mediaPath, path)

    /** A stored picture's link: the media base followed by the file name. */
    fun join(baseUrl: String?, path: String?): String = combine(baseUrl, path)

    fun buildImageUrl(baseUrl: String?, path: String?): String = combine(baseUrl, path)
}
