/*
 * A reusable no-argument callback that does nothing when invoked.
 */
package app.explore.tabs

object EmptyAction : () -> Unit {
    override fun invoke() = Unit
}
