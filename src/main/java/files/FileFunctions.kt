/*
 * Top-level forms of FileUtils's methods. The size divides the byte length by 1,048,576, so
 * 3,145,728 bytes give 3.0.
 */
package files

import android.content.Context
import android.net.Uri
import java.io.File

/* The file helpers the result report calls as plain functions (see FileUtils). */

fun getUriForFile(context: Context, file: File): Uri = FileUtils.getUriForFile(context, file)

fun getPathFromUri(context: Context, uri: Uri?): String? = FileUtils.getPath(context, uri)

/** The file's size in megabytes (1024 x 1024 bytes). */
fun getFileSizeMb(file: File): Double = file.length() / (1024.0 * 1024.0)
