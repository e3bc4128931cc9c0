/*
 * Turns a resource id into an android.resource URI under this app's package name, or null when the
 * id names no resource in this app's resources.
 */
package app.image.loader

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.core.net.toUri
import app.security.ConvertContext

class ResourceIdToUriConverter: ModelConverter<Int, Uri?> {
    override fun convert(model: Int, context: ConvertContext): Uri? {
        val value: Int = model

        // getResourceEntryName throws NotFoundException for an unknown id, and the catch turns
        // that into null, so the name only serves as an existence check and is never used in the
        // URI.
        val resourceName: String? = try {
            context.context.resources.getResourceEntryName(value)
        } catch (e: Resources.NotFoundException) {
            null
        }

        return if (resourceName != null) {
            ("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${context.context.packageName}/$value").toUri()
        } else {
            null
        }

    }

}
