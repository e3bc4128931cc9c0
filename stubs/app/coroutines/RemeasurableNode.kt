// Stand-in for Compose's layout node (Compose UI is not in the build), as RemeasureIfNeeded uses it:
// a node that says whether it needs measuring again and measures itself again.
package app.coroutines

interface RemeasurableNode {
    fun needsRemeasure(): Boolean
    fun remeasure()
}
