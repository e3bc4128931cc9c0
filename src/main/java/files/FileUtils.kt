/*
 * Resolves picked or cropped files to uris and paths and measures their size. getPath is the main
 * route. File uris pass their path straight through. Content uris are copied into the app's cache
 * folder so later steps can read a plain path.
 */
package files

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileNotFoundException

/** Files that the screens pick, crop and upload. */
object FileUtils {

    /** The uri that hands a file of this app to another screen of it (the cropper). */
    @JvmStatic
    fun getUriForFile(context: Context, file: File): Uri = Uri.fromFile(file)

    /** The add-topic screen's name for it. */
    fun getUri(context: Context, file: File): Uri = getUriForFile(context, file)

    /**
     * The path of a picked or cropped file: a file uri gives its own path; content is copied into
     * the cache folder first. Null when the uri can't be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        if (uri.scheme == null || uri.scheme == "file") return uri.path
        // A missing file, a denied permission and a null stream all end in null instead of
        // throwing.
        val input = (try {
            context.contentResolver.openInputStream(uri)
        } catch (e: FileNotFoundException) {
            null
        } catch (e: SecurityException) {
            null
        }) ?: return null
        // The copy is named after the text after the last slash of the last path segment; a uri
        // with no segment uses picked_file.
        val file = File(context.cacheDir, uri.lastPathSegment?.substringAfterLast('/') ?: "picked_file")
        // use closes both streams even if the copy fails partway.
        input.use { source -> file.outputStream().use { source.copyTo(it) } }
        return file.path
    }

    /** The file's size in megabytes, which the team upload screens check against their limit. */
    @JvmStatic
    fun getFileSizeMb(file: File): Double = file.length() / (1024.0 * 1024.0)

    @JvmStatic
    fun sizeInMb(file: File): Double = getFileSizeMb(file)
}
