// Stand-in for the image loader's view-target request delegate (coil is not served; its own is
// internal), as app/security/ViewTargetRequestManager reads it under the shrunk names of its fields:
// the loader (y) that runs the request (z) again when the view is attached, the target (A), the
// lifecycle (B) it and the delegate observe, and the request's job (C), cancelled on detach.
package coil.request

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import app.security.DrawableHashes
import kotlinx.coroutines.Job

class ViewTargetRequestDelegate(
    @JvmField val y: Loader,
    @JvmField val z: DrawableHashes,
    @JvmField val A: Any?,
    @JvmField val B: Lifecycle,
    @JvmField val C: Job,
) : DefaultLifecycleObserver {

    /** The image loader, as the delegate uses it: it queues a request. */
    fun interface Loader {
        fun enqueue(request: DrawableHashes)
    }
}
