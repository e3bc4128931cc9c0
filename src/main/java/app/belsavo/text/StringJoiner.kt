/*
 * Concatenates any values with no separator, turning each into text through joinToString.
 */
package app.belsavo.text

/** Puts the parts of a label one after the other, e.g. a count, a space and its word. */
object StringJoiner {
    @JvmStatic fun join(vararg parts: Any?): String = parts.joinToString("")
}
