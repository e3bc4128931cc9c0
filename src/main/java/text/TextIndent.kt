package text

import dimens.sp
import unit.TextUnit

/***
 * Indentation of the first line of a paragraph and of the lines that follow it.
 *
 * @param firstLine The indentation applied to the first line of the paragraph.
 * @param restLine The indentation applied to the second and subsequent lines of the paragraph.
 */
data class TextIndent(
    val firstLine: TextUnit,
    val restLine: TextUnit
) {
    /**
     * Holds the shared zero indent used when no indentation is set.
     */
    companion object {
        /***
         * [TextIndent] with zero-valued properties.
         */
        val None = TextIndent(0.sp, 0.sp)
    }

    /**
     * Overrides the generated data class text with the same field order.
     */
    override fun toString(): String {
        return "TextIndent(firstLine=$firstLine, restLine=$restLine)"
    }
}
