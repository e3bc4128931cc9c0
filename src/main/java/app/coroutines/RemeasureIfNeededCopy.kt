/*
 * Behaves like RemeasureIfNeeded: the node is remeasured only when needsRemeasure returns true.
 */
package app.coroutines

object RemeasureIfNeededCopy : (Any) -> Unit {
    override fun invoke(it: Any) {
        val m = it as RemeasurableNode
        if (m.needsRemeasure()) {
            m.remeasure()
        }
    }
}
