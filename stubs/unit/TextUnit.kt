// Stand-in for Compose's TextUnit (Compose UI is not in the build): a text length, a value in a
// unit such as "sp", as TextIndent holds it.
package unit

data class TextUnit(val value: Float, val unit: String) {
    override fun toString(): String = "$value.$unit"
}
