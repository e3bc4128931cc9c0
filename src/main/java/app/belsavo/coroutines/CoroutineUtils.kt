/*
 * Launches coroutines on one app-wide IO scope that nothing here ever cancels.
 */
package app.belsavo.coroutines

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Runs work that outlives the screen that starts it (stored preferences), off the main thread. */
object CoroutineUtils {
    /**
     * SupervisorJob keeps one failed job from cancelling the scope and the other jobs in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun execute(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
