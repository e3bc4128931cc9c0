package app.ui.style

/**
 * Integer flag constants for modifiers, where NONE is zero and has no bits set.
 */
object ModifierFlags {
    const val NONE: Int = 0
}
