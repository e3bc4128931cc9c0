/*
 * Two one-line wrappers pass the new-post screen's file-size and uri-to-path queries to the files
 * package unchanged.
 */
package app.utils

import android.content.Context
import android.net.Uri
import java.io.File

/* The file helpers of the new-post screen (files.FileFunctions). */

/** The file's size in megabytes. */
fun File.getFileInMb(): Double = files.getFileSizeMb(this)

fun getPathFromUri(context: Context, uri: Uri?): String? = files.getPathFromUri(context, uri)
