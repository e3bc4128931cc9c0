/*
 * Runnable that picks its task from an integer kind. Its two constructors store their arguments in
 * target and source, which run() casts back by kind. Kind 0 resumes a suspended continuation with
 * the outcome of a ListenableFuture, and kinds 2 and 3 pass work to other objects.
 */
package app.belsavo.text

import android.os.Parcelable
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import kh.l5_2
import kh.u5_2
import kh.w2_2
import ng.n_2
import ads.a41
import ads.ev0
import ads.r30
import ads.uh_2
import ads.vp_2

/**
 * Runs one of several deferred tasks, chosen by [kind].
 */
internal class TaskRunnable : Runnable {
    private val kind: Int
    private val target: Any?
    private val source: Any?

    constructor(kind: Int, target: Any?, future: Future<*>) {
        // This overload stores the continuation as target and the future as source, the layout
        // that kind 0 reads.
        this.kind = kind
        this.target = target
        this.source = future
    }

    /**
     * Here the parcelable becomes target and source takes the first argument.
     */
    constructor(source: Any?, parcelable: Parcelable, kind: Int) {
        this.kind = kind
        this.source = source
        this.target = parcelable
    }

    override fun run() {
        when (kind) {
            0 -> {
                // get() blocks until the future completes.
                try {
                    (target as CancellableContinuation<Any?>).resume(
                        (source as ListenableFuture<*>).get()
                    )
                } catch (t: Throwable) {
                    // For example, an ExecutionException wrapping an IOException resumes with the
                    // IOException. A CancellationException cancels the continuation instead.
                    val cause = t.cause ?: t
                    if (t is CancellationException) {
                        (target as CancellableContinuation<Any?>).cancel(cause)
                    } else {
                        (target as CancellableContinuation<Any?>).resumeWithException(cause)
                    }
                }
            }

            2 -> {
                val holder = target as r30
                val request = source as uh_2
                holder.h.execute(vp_2(1, holder, request))
            }

            3 -> ((source as ev0).z as a41).e()
            else -> {
                (source as w2_2).y.c()
                // Any kind other than 0, 2 or 3, including 1, lands here and needs source to be a
                // w2_2 and target a u5_2, or the casts throw.
                val service: l5_2 = (source as w2_2).y
                val data = target as u5_2
                service.a().c()
                service.g()
                n_2.e(data.y)
                service.I(data)
            }
        }
    }
}
