// Stand-ins for kotlinx.coroutines' internal thread-context helpers (internal to the library, so not
// reachable from here) that ThreadContextUtils and ThreadLocalElement name: a named marker, the
// state that pairs each thread context element with the value it replaced, and the key of a
// ThreadLocalElement.
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

class Symbol(val symbol: String) {
    override fun toString(): String = "<$symbol>"
}

/**
 * There is no append or restore here, unlike kotlinx.coroutines' ThreadState, and the fields are
 * public.
 */
class ThreadState(val context: CoroutineContext, n: Int) {
    @JvmField
    val values = arrayOfNulls<Any?>(n)
    @JvmField
    val elements = arrayOfNulls<ThreadContextElement<Any?>>(n)
    @JvmField
    var index = 0
}

data class ThreadLocalKey(private val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<ThreadLocalElement<*>>
