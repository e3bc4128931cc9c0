/*
 * Holds a border's enabled flag, width and brush, with value equality over all three.
 */
package app.ui.style

import app.core.State
import app.core.ValueHolder
import paint.BrushValue

abstract class BorderStrokeBase(val enabled: Boolean, val width: Float, brush: ValueHolder<BrushValue>) {
    /**
     * The holder is exposed as a State, so a ValueHolder must be usable as a State.
     */
    val brush: State<BrushValue> = brush

    /**
     * Final and checked against the base type, so two different subclasses with equal fields
     * compare equal, and the brush holders are compared with their own equals.
     */
    final override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        if (other !is BorderStrokeBase) return false

        if (enabled != other.enabled) return false
        if (width != other.width) return false
        if (brush != other.brush) return false

        return true
    }

    final override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + brush.hashCode()
        return result
    }
}
