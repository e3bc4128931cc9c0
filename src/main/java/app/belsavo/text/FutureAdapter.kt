/*
 * Exposes a coroutine Job as a ListenableFuture whose state lives in a private SettableFuture.
 * When the job ends, its completion handler cancels the future on cancellation and sets an
 * exception on any other failure. Every ListenableFuture method delegates to that completer.
 */
package app.belsavo.text

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

/**
 * A [ListenableFuture] that follows the cancellation or failure of a [Job].
 */
internal class FutureAdapter<R>(private val job: Job) : ListenableFuture<R> {

    /**
     * Cancelling this completer does not cancel the job.
     */
    private val completer = SettableFuture.create<R>()

    init {
        job.invokeOnCompletion { throwable ->
            if (throwable == null) {
                // Normal completion is only valid if the result was already set; otherwise the
                // future fails.
                if (!completer.isDone) {
                    completer.setException(IllegalStateException("Job completed without a result"))
                }
            } else if (throwable is CancellationException) {
                completer.cancel(true)
            } else {
                // One level of cause is unwrapped. For example, a failure wrapping an IOException
                // sets the IOException, while a throwable with no cause is set as itself.
                completer.setException(throwable.cause ?: throwable)
            }
        }
    }

    override fun isCancelled(): Boolean {
        return completer.isCancelled
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        // Cancels only the completer; the job itself keeps running.
        return completer.cancel(mayInterruptIfRunning)
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        completer.addListener(listener, executor)
    }

    override fun get(): R {
        return completer.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): R {
        return completer.get(timeout, unit)
    }

    override fun isDone(): Boolean {
        return completer.isDone
    }
}
