// Stand-in for the image loader's result types (coil is not served) that the transitions hand to
// their target: a result from the remote source carries the drawable to show, one from the local
// source carries the loaded resource.
package security

import android.graphics.drawable.Drawable

sealed class DataSource {
    abstract val resource: Drawable?
}

class RemoteDataSource(val drawable: Drawable?) : DataSource() {
    override val resource: Drawable? get() = drawable
}

class LocalDataSource(override val resource: Drawable?) : DataSource()
