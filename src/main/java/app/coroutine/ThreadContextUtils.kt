/*
 * Saves and restores thread state for the ThreadContextElements of a coroutine context. getState
 * folds the context into 0, the lone element or a count. updateThreadContext uses that value to do
 * nothing, to call the element's own update, or to fill a ThreadState through stateUpdater.
 * restoreThreadContext must then receive the value that the update returned, together with the
 * same context.
 */
package app.coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

object ThreadContextUtils {
    @JvmField
    val noThreadElements = Symbol("NO_THREAD_ELEMENTS")

    // Counts the thread context elements; a lone element is returned as itself
    @JvmField
    val countAccumulator: (Any?, CoroutineContext.Element) -> Any? = { acc, element ->
        when {
            // Folding from 0: the first element turns 0 into the element itself, a second finds a
            // non-Int and gives 1 + 1 = 2, and a third gives 3.
            element is ThreadContextElement<*> -> {
                val size = acc as? Int ?: 1
                if (size == 0) element else size + 1
            }
            else -> acc
        }
    }

    /**
     * Keeps the first ThreadContextElement met in fold order; restore uses it when only one
     * element was updated.
     */
    @JvmField
    val threadLocalFinder: (ThreadContextElement<*>?, CoroutineContext.Element) -> ThreadContextElement<*>? =
        { acc, element ->
            acc ?: (element as? ThreadContextElement<*>)
        }

    @JvmField
    val stateUpdater: (ThreadState, CoroutineContext.Element) -> ThreadState = { state, element ->
        if (element is ThreadContextElement<*>) {
            // Each old value is stored at the same index as its element and the index then
            // advances, so restore can pair them.
            val oldValue = element.updateThreadContext(state.context)
            state.values[state.index] = oldValue
            @Suppress("UNCHECKED_CAST")
            state.elements[state.index++] = element as ThreadContextElement<Any?>
        }
        state
    }

    @JvmStatic
    fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
        if (oldState === noThreadElements) return
        if (oldState is ThreadState) {
            // Restore in reverse order of the updates
            for (i in oldState.elements.size - 1 downTo 0) {
                oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            }
        } else {
            // Any other value is a lone element's old value; that element is found again by
            // folding the context, which must still hold it.
            @Suppress("UNCHECKED_CAST")
            val element = context.fold(null, threadLocalFinder) as ThreadContextElement<Any?>
            element.restoreThreadContext(context, oldState)
        }
    }

    /**
     * The !! cannot fail: fold starts at 0, and every accumulator branch returns an element, an
     * Int or the non-null accumulator.
     */
    @JvmStatic
    fun getState(context: CoroutineContext): Any =
        context.fold(initial = 0, operation = ThreadContextUtils.countAccumulator)!!

    @JvmStatic
    fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
        @Suppress("NAME_SHADOWING")
        val countOrElement = countOrElement ?: getState(context)
        @Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
        return when {
            countOrElement === 0 -> noThreadElements
            countOrElement is Int -> context.fold(ThreadState(context, countOrElement), stateUpdater)
            else -> {
                @Suppress("UNCHECKED_CAST")
                (countOrElement as ThreadContextElement<Any?>).updateThreadContext(context)
            }
        }
    }
}
