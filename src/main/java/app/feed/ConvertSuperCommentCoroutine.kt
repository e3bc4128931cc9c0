/*
 * Because it is a suspending function of a CoroutineScope, an instance can be passed straight to
 * launch as its block.
 */
package app.feed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The confirmed super-comment choice: emits true into the feed's prefFlow (unchecking emits false). */
class ConvertSuperCommentCoroutine(
    private val fragment: BaseFeedFragment<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    /**
     * Each run suspends until emit returns.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.prefFlow.emit(true)
    }
}
