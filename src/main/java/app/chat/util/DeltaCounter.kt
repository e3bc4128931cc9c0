/*
 * Holds one mutable integer count that starts at zero.
 */
package app.chat.util

data class DeltaCounter(
    var count: Int = 0,
)
