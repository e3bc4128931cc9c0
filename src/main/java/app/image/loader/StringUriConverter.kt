/*
 * Parses the string into a Uri with toUri, which yields a Uri rather than null.
 */
package app.image.loader

import android.net.Uri
import androidx.core.net.toUri
import app.security.ConvertContext

class StringUriConverter: ModelConverter<String, Uri?> {
    override fun convert(model: String, context: ConvertContext): Uri? {
        return model.toUri()
    }
}
