package app.url

/**
 * Full URLs of the images the API names by their path (team logos, member photos): the path
 * against the media base URL that sign-in stores (NavConstants.lastMessage).
 */
object AvatarUrls {

    /** The image's URL, or null when it has no path, so that nothing is loaded. */
    fun resolve(baseUrl: String, path: String?): String? =
        path?.takeIf { it.isNotBlank() }?.let { baseUrl + it }

    /** A member's photo URL. */
    fun avatarUrl(baseUrl: String, photo: String?): String = baseUrl + photo.orEmpty()
}
