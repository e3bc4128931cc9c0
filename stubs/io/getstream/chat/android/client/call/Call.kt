// Stand-in for the Stream chat SDK 5.x (not served by any registry): the Call type of its client,
// called members only. A call runs its work against the in-process chat stand-in (ChatStandIn).
package io.getstream.chat.android.client.call

import android.os.Handler
import android.os.Looper
import io.getstream.chat.android.client.errors.ChatError
import io.getstream.chat.android.client.utils.Result

interface Call<T : Any> {

    fun execute(): Result<T>

    /** Runs the call; the callback gets the result on the main thread. */
    fun enqueue(callback: Callback<T>)

    fun enqueue() = enqueue { }

    fun cancel()

    fun interface Callback<T : Any> {
        fun onResult(result: Result<T>)
    }
}

/** A call whose work is a plain function over the stand-in's state. */
class ChatCall<T : Any>(private val work: () -> Result<T>) : Call<T> {
    @Volatile
    private var canceled = false

    override fun execute(): Result<T> = try {
        work()
    } catch (e: RuntimeException) {
        Result.error(ChatError(e.message, e))
    }

    override fun enqueue(callback: Call.Callback<T>) {
        // Runs the work on the calling thread before returning, even on the main thread, whereas
        // the SDK's enqueue runs it in the background.
        val result = execute()
        val deliver = Runnable { if (!canceled) callback.onResult(result) }
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run()
        else Handler(Looper.getMainLooper()).post(deliver)
    }

    override fun cancel() {
        canceled = true
    }
}
