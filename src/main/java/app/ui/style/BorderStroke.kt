/*
 * Concrete border stroke that takes all its state and equality from BorderStrokeBase.
 */
package app.ui.style

import app.core.ValueHolder
import paint.BrushValue

class BorderStroke(enabled: Boolean, width: Float, brush: ValueHolder<BrushValue>):
    BorderStrokeBase(enabled, width, brush)
