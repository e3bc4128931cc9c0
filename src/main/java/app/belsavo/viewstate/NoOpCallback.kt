/*
 * Accepts any value, null included, and does nothing; handleViewState uses it as its default
 * success callback.
 */
package app.belsavo.viewstate

object NoOpCallback : (Any?) -> Unit {
    override fun invoke(p1: Any?) {}

}
