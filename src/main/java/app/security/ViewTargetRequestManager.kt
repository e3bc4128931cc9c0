/*
 * Tracks, for one view, the current ViewTargetState, the pending job and the request delegate, and
 * reacts to attach and detach. Attaching enqueues through the delegate and marks the target
 * restored, so the next getOrCreateTarget on the main thread reuses it once. Detaching cancels and
 * unregisters the delegate but keeps it, while disposeBlock also clears it.
 */
package app.security

import android.os.Looper
import android.view.View
import androidx.lifecycle.LifecycleObserver
import app.async.PendingResultTask
import app.async.StandaloneTask
import coil.request.ViewTargetRequestDelegate
import kotlinx.coroutines.CoroutineScope

class ViewTargetRequestManager(val view: View) : View.OnAttachStateChangeListener {

  var target: ViewTargetState? = null
  var currentJob: StandaloneTask? = null
  var delegate: ViewTargetRequestDelegate? = null
  var isRestored = false

  @Synchronized
  fun getOrCreateTarget(job: PendingResultTask): ViewTargetState {
    // Reuse the current target once after the view was re-attached on the main thread.
    val target = target
    // Reuse needs an existing target, the main thread and isRestored; clearing the flag makes the
    // following call build a new target.
    if (target != null && Looper.myLooper() == Looper.getMainLooper() && isRestored) {
      isRestored = false
      target.job = job
      return target
    }

    // Cancel the pending job and create a new target.
    currentJob?.cancel(null)
    currentJob = null
    // The new target replaces the stored one, so a later re-attach can reuse it.
    return ViewTargetState(view, job).also { this.target = it }
  }

  override fun onViewAttachedToWindow(view: View) {
    // Without a delegate nothing is enqueued and isRestored stays false.
    val delegate = delegate ?: return
    isRestored = true
    delegate.y.enqueue(delegate.z)
  }

  override fun onViewDetachedFromWindow(view: View) {
    val delegate = delegate

    if (delegate != null) {
      // The delegate field stays set here, unlike in disposeBlock.
      delegate.C.cancel(null)

      val lifecycle = delegate.A
      if (lifecycle is LifecycleObserver) {
        delegate.B.removeObserver(lifecycle)
      }
      delegate.B.removeObserver(delegate)
    }
  }

  /** Builds the coroutine that detaches the current [ViewTargetRequestDelegate] and clears it. */
  fun disposeBlock(): suspend CoroutineScope.() -> Unit = {
    val delegate = delegate

    if (delegate != null) {
      delegate.C.cancel(null)

      val lifecycle = delegate.A
      if (lifecycle is LifecycleObserver) {
        delegate.B.removeObserver(lifecycle)
      }
      delegate.B.removeObserver(delegate)
    }
    this@ViewTargetRequestManager.delegate = null
  }
}
