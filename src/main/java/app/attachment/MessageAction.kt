/*
 * An action that reports whether it applies and can then carry itself out.
 */
package app.attachment

interface MessageAction {
    fun matches(): Boolean
    fun perform(): Unit
}
