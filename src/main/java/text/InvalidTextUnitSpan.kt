package text

/***
 * Second sentinel value of the same kind as [InvalidTextUnit]; all instances are equal and print
 * as "Invalid".
 */
internal class InvalidTextUnitSpan {
    /**
     * Equality is by type alone, so every instance matches any other instance of this class.
     */
    override fun equals(other: Any?): Boolean = other is InvalidTextUnitSpan

    override fun hashCode(): Int = 0

    override fun toString(): String = "Invalid"
}
