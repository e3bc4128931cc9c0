package media

/** The address of a picture that a reply names by its file name under the reply's media path. */
object AvatarUrls {

    /** A full address is kept; a file name is put after the media path. */
    @JvmStatic
    fun resolveUrl(mediaPath: String?, path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http://") || path.startsWith("https://") -> path
        else -> (mediaPath ?: "") + path
    }

    @JvmStatic
    fun getAvatarUrl(mediaPath: String?, path: String?): String? = resolveUrl(mediaPath, path)
}
