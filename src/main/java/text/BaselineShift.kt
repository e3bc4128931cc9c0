package text

/***
 * Baseline shift of a text span, given as a [multiplier].
 *
 * @param multiplier to be applied to translate the baseline in multiples.
 */
class BaselineShift(val multiplier: Float) {

    /**
     * Equality compares only the multiplier with Float equality, so two shifts with the same value
     * are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is BaselineShift) return false
        return multiplier == other.multiplier
    }

    override fun hashCode(): Int = multiplier.hashCode()

    override fun toString(): String = "BaselineShift(multiplier=$multiplier)"
}
