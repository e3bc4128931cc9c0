/*
 * Joins a base and a file name by plain concatenation and adds no slash between them.
 */
package app.belsavo.urls

/**
 * Builds the link of a stored picture (avatar, cover): the media base that the last response gave,
 * followed by the stored file name.
 */
object AvatarUrls {
    /**
     * A null base leaves only the path.
     */
    fun avatarUrl(baseUrl: String?, path: String?): String = (baseUrl ?: "") + path

    fun build(baseUrl: String?, path: String?): String = avatarUrl(baseUrl, path)
}
