// Stand-in for the image loader's result types (coil is not served) that the transitions hand to
// their target: a result from the remote source carries the drawable to show (whether it came from
// the cache, and its source type), one from the local source carries the loaded resource; both
// carry the request's options (whether a cross fade is wanted).
package security

import android.graphics.drawable.Drawable

sealed class DataSource {
    abstract val resource: Drawable?
    open val options: Options = Options()

    class Options(val crossFadeEnable: Boolean = true)
}

class RemoteDataSource(
    val drawable: Drawable?,
    val isCacheHit: Boolean = false,
    val sourceType: Int = 0,
) : DataSource() {
    override val resource: Drawable? get() = drawable
}

class LocalDataSource(override val resource: Drawable?) : DataSource()
