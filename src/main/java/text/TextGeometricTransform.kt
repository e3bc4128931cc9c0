package text

/***
 * Horizontal scale and skew applied to a line of text.
 *
 * @param scaleX The scale in X to be applied to the text line.
 * @param skewX The skew in X to be applied to the text line.
 */
class TextGeometricTransform constructor(
    val scaleX: Float = 1.0f,
    val skewX: Float = 0.0f
) {

    /**
     * Two transforms are equal only when both scaleX and skewX match under Float equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextGeometricTransform) return false

        if (scaleX != other.scaleX) return false
        if (skewX != other.skewX) return false

        return true
    }

    /**
     * Combines both fields the same way equals compares them, so equal transforms hash alike.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + skewX.hashCode()
        return result
    }

    override fun toString(): String {
        return "TextGeometricTransform(scaleX=$scaleX, skewX=$skewX)"
    }
}
