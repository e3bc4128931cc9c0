@file:JvmName("CoroutineBuildersKt")

package app.concurrent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * launch for the Java listeners: [block] runs in [scope] (with [context] when given), started
 * as the [start] ordinal of CoroutineStart says; [mask] marks which arguments were defaulted.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun v(
    scope: CoroutineScope,
    context: CoroutineContext?,
    start: Int,
    block: Function2<*, *, *>,
    mask: Int
): Job = scope.launch(context ?: EmptyCoroutineContext, CoroutineStart.entries[start], block as suspend CoroutineScope.() -> Unit)
