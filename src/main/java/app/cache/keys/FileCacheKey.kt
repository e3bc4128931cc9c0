/*
 * Keys a File by its path. When includeModified is set, the modification time is appended, e.g.
 * "/a/b.png:1700", so editing the file changes its key.
 */
package app.cache.keys

import app.security.KeyContext
import java.io.File

internal class FileCacheKey(
    val includeModified: Boolean,
) : CacheKeyGenerator<Any> {
    override fun generateKey(data: Any, context: KeyContext): String {
        // Any data that is not a File throws ClassCastException.
        data as File
        return if (includeModified) "${data.path}:${data.lastModified()}" else data.path
    }
}
