package app.files

import android.content.Context
import android.net.Uri
import files.FileUtils
import java.io.File

/* The file helpers of [FileUtils] in the form the create-team screen calls them. */

/** The path of a picked or cropped file's uri (content is copied into the cache folder first). */
fun Context.getPath(uri: Uri?): String? = FileUtils.getPath(this, uri)

/** The uri of a local file. */
fun Context.toUri(file: File): Uri = FileUtils.getUriForFile(this, file)
