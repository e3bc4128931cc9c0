/*
 * Contract for objects that can report whether they are valid.
 */
package app.coroutines

interface Validatable {
    fun isValid(): Boolean
}
