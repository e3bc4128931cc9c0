package com.app.clivi.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A list row that can be swiped sideways: its surface (the first child) follows the finger up to
 * a third of the row's width and slides back into place when let go.
 */
open class SwipeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** The part of the row that moves. */
    val surfaceView: View?
        get() = if (childCount > 0) getChildAt(0) else null

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child === surfaceView

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val limit = width / 3
            return left.coerceIn(-limit, limit)
        }

        override fun getViewHorizontalDragRange(child: View) = width / 3

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            dragHelper.settleCapturedViewAt(0, releasedChild.top)
            ViewCompat.postInvalidateOnAnimation(this@SwipeLayout)
        }
    })

    /** Slides the surface back into place. */
    fun close() {
        val surface = surfaceView ?: return
        if (dragHelper.smoothSlideViewTo(surface, 0, surface.top)) {
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        dragHelper.shouldInterceptTouchEvent(ev) || super.onInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        return true
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }
}
