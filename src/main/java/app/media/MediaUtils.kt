/*
 * Byte length divided by 1024 × 1024, so 1,572,864 bytes gives 1.5.
 */
package app.media

import java.io.File

/** Sizes of picked files, as the upload limits are given. */
object MediaUtils {
    fun getFileSizeInMb(file: File): Double = file.length() / (1024.0 * 1024.0)
}
