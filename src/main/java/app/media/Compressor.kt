/*
 * Reads the picture twice. The first read takes only its size, to pick a power-of-two sample that
 * brings the longer side to MAX_SIDE or below. The second decodes at that sample and writes the
 * result as a JPEG at QUALITY under a time-based name.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import files.FileUtils
import java.io.File
import java.io.FileOutputStream

/**
 * Makes a picked picture small enough to upload: at most [MAX_SIDE] pixels on its longer side,
 * saved as a JPEG in the cache folder.
 */
object Compressor {
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /** The compressed copy of the picture; the original when it cannot be read as a picture. */
    fun compress(context: Context, file: File): Uri {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.path, bounds)
        var sample = 1
        // A 4000x3000 picture gives sample 4 and about 1000x750. An unreadable file leaves the
        // sizes at -1, so sample stays 1.
        while (maxOf(bounds.outWidth, bounds.outHeight) / sample > MAX_SIDE) sample *= 2
        val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
            ?: return Uri.fromFile(file)
        val out = File(context.cacheDir, "compressed_${System.currentTimeMillis()}.jpg")
        // use closes the stream even when compress throws.
        FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        return Uri.fromFile(out)
    }

    /** The file path of a picture's link. */
    fun getPath(context: Context, uri: Uri?): String? = FileUtils.getPath(context, uri)
}
