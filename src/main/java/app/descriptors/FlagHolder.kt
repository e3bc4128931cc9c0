package app.descriptors

/**
 * Adds a single boolean query to everything uw.c_2 declares.
 */
interface FlagHolder : uw.c_2 {

    fun isEnabled(): Boolean

}
