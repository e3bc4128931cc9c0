package app.image.loader

import android.content.ContentResolver
import android.net.Uri
import androidx.core.net.toUri
import app.security.ConvertContext

class AndroidResourceUriConverter: ModelConverter<Uri, Uri?> {
    override fun convert(model: Uri, context: ConvertContext): Uri? {
        if (model.scheme != ContentResolver.SCHEME_ANDROID_RESOURCE) return null // This URI is not managed by this converter.

        val packageManager = context.context.packageManager


        if (model.authority.isNullOrBlank() || model.pathSegments.size != 2) return null

        // The authority names the package that owns the resource.
        val packageName = model.authority.orEmpty()

        // Resources of the package named in the URI, which may be another app.
        val resources = packageManager.getResourcesForApplication(packageName)

        // The path segments are the resource type and the resource name.
        val id = resources.getIdentifier(
            model.pathSegments[1],
            model.pathSegments[0],
            packageName
        )
        // getIdentifier gives 0 for unknown resources; this throws instead of returning null.
        check(id != 0) { "Invalid android.resource URI: $model" }


        return ("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$id").toUri()
    }
}
