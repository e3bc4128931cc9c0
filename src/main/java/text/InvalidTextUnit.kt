package text

/***
 * Sentinel value: every instance equals every other one and prints as "Invalid".
 */
internal class InvalidTextUnit {
    /**
     * Any two instances are equal, so comparing against a fresh instance detects the sentinel.
     */
    override fun equals(other: Any?): Boolean = other is InvalidTextUnit

    override fun hashCode(): Int = 0

    override fun toString(): String = "Invalid"
}
