/*
 * Writes a bitmap as a PNG under the given name in the cache directory and returns the file; an
 * existing file with that name is overwritten.
 */
package bitmaps

import android.content.Context
import android.graphics.Bitmap
import java.io.File

/** Writes a bitmap as a PNG file under the app's cache folder. */
object BitmapFileSaver {
    fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): File {
        val file = File(context.cacheDir, fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
