/*
 * Returns true when a Validatable reports itself invalid; any other argument fails the cast.
 */
package app.coroutines

object InvalidityPredicate : (Any) -> Boolean {
    override fun invoke(it: Any): Boolean {
        return !(it as Validatable).isValid()
    }
}
