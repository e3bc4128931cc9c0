/*
 * Remeasures a RemeasurableNode only when it reports needing it; any other argument fails the
 * cast.
 */
package app.coroutines

object RemeasureIfNeeded : (Any) -> Unit {
    override fun invoke(node: Any) {
        val m = node as RemeasurableNode
        if (m.needsRemeasure()) {
            m.remeasure()
        }
    }
}
