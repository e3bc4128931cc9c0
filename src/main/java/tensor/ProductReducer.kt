/*
 * Allocates a float buffer sized to the element count of a shape, found by multiplying its
 * dimensions when the object is constructed.
 */
package tensor

class ProductReducer(shape: IntArray) {
    var shape: IntArray = shape
    var size = ProductCalculator.product(shape)
    var buffer = FloatArray(size)

    companion object ProductCalculator {

        // Multiplies all dimensions together; an empty shape cannot be reduced
        @JvmStatic
        fun product(_shape: IntArray): Int {
            when (_shape.size) {
                0 -> throw UnsupportedOperationException("Empty array can't be reduced.")
                else -> {
                    // For shape [2, 3, 4] size goes 2, then 6, then 24, and a one-dimension shape
                    // returns its only value.
                    var size = _shape[0]
                    for (i in 1 until _shape.size) size *= _shape[i]
                    return size
                }
            }
        }
    }
}
