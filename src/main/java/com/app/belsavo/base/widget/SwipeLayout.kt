/*
 * Lets a row's top child be dragged left along the x axis only, over a range as wide as the first
 * child, through a ViewDragHelper that both intercepts and handles the touch stream. On release
 * the helper settles the view fully open or shut, and computeScroll moves that settle on frame by
 * frame; close starts the same settle from code.
 */
package com.app.clivi.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

/**
 * A feed row whose top view ([surfaceView], the last child) slides to the left to show the view
 * under it (the first child, e.g. the share action); let go past half way it stays open, else it
 * slides back.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    @JvmField
    var surfaceView: View? = null

    @JvmField
    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, DragCallback())

    /**
     * Zero when the layout has a single child, which clamps the drag range to nothing.
     */
    private val revealWidth: Int
        get() = if (childCount > 1) getChildAt(0).width else 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A FrameLayout draws its last child on top, so that is the one covering the others.
        surfaceView = if (childCount > 0) getChildAt(childCount - 1) else null
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returning true keeps the rest of the gesture coming here once the helper has taken it.
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) postInvalidateOnAnimation()
    }

    /** Slides the top view back over the hidden one. */
    fun close() {
        surfaceView?.let { if (dragHelper.smoothSlideViewTo(it, 0, it.top)) postInvalidateOnAnimation() }
    }

    private inner class DragCallback : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean = child == surfaceView

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(-revealWidth, 0)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun getViewHorizontalDragRange(child: View): Int = revealWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            // Fling speed is ignored. With a 200 px reveal, letting go at left -120 is past -100,
            // so the row settles open at -200; at -80 it settles back to 0.
            val open = releasedChild.left < -revealWidth / 2
            dragHelper.settleCapturedViewAt(if (open) -revealWidth else 0, releasedChild.top)
            postInvalidateOnAnimation()
        }
    }
}
