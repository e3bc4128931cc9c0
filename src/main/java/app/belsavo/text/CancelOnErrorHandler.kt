/*
 * Completion handler that cancels the wrapped future without interrupting whenever it is invoked,
 * whether the cause is null or not.
 */
package app.belsavo.text

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture

internal class CancelOnErrorHandler(future: SettableFuture<*>) : (Throwable?) -> Unit {
    private val future: ListenableFuture<*> = future

    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
