// Stand-in for the image loader's request options (coil's Options is not served): the context that
// the model converters and cache keyers read. Called members only.
package app.security

import android.content.Context

class ConvertContext(val context: Context)

/** The cache keyers take the same options under this name. */
typealias KeyContext = ConvertContext
