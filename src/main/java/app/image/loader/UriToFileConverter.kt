/*
 * Maps a URI to a File when it names an absolute local path, and returns null otherwise.
 */
package app.image.loader

import android.net.Uri
import app.security.ConvertContext
import java.io.File

class UriToFileConverter: ModelConverter<Uri, File?> {
    override fun convert(model: Uri, context: ConvertContext): File? {
        val isAssetUri = model.scheme == "file"
                && model.pathSegments.firstOrNull() == "android_asset"
        val hasFileDataSource = !isAssetUri
                && (model.scheme == null || model.scheme == "file")
                && (model.path ?: "").startsWith('/')
                && model.pathSegments.firstOrNull() != null
        if (hasFileDataSource) return File(model.path!!)
        else return null
    }
}
