/*
 * Delegates to app.url.AvatarUrls and turns a null result into an empty string.
 */
package images

/**
 * The image URL helper as the team chat reads it: the chat channel's image is always a string,
 * empty when the team has no image.
 */
object AvatarUrls {
    fun resolve(baseUrl: String, path: String?): String = app.url.AvatarUrls.resolve(baseUrl, path).orEmpty()
}
