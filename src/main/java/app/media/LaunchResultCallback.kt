/*
 * Callbacks for the permission launchers that drop every answer; the indexed subclass only adds a
 * read-only index.
 */
package app.media

import androidx.activity.result.ActivityResultCallback

/**
 * Answer of a permission launcher of [BaseFragment]. The screens check the permission again
 * where they use it, so the answer itself is not kept.
 */
open class LaunchResultCallback : ActivityResultCallback<Boolean> {
    /**
     * True, false and null are all ignored.
     */
    override fun onActivityResult(result: Boolean?) {}
}

/** A [LaunchResultCallback] for the launcher with the given index. */
class IndexedResultCallback(val index: Int) : LaunchResultCallback()
