/*
 * Draws one rounded bar per sample, centred vertically and scaled against the largest sample. A
 * bar is drawn with the progress paint when its left edge lies before the progress point.
 * setWaveform and setProgressInPercentage only store their value and invalidate, so onDraw
 * repaints from samples and progress alone.
 */
package com.app.clivi.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.belsavo.viewstate.MiscUtils

/**
 * The audio bar of posts and instants: the sample heights as rounded bars, the played part in the
 * progress colour. Its attributes are MiscUtils.WAVE_ATTRS.
 */
class WaveformSeekBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : View(context, attrs) {

    private var samples = IntArray(0)
    private var progress = 0f
    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var gap: Float
    private var cornerRadius: Float
    private var maxWidth: Float
    private val bar = RectF()

    init {
        val density = resources.displayMetrics.density
        val a = context.obtainStyledAttributes(attrs, MiscUtils.WAVE_ATTRS)
        // WAVE_ATTRS order: animDuration, backgroundColor, cornerRadius, gap, maxWidth, progressColor
        backgroundPaint.color = a.getColor(1, Color.LTGRAY)
        cornerRadius = a.getDimension(2, 2 * density)
        gap = a.getDimension(3, 2 * density)
        maxWidth = a.getDimension(4, 3 * density)
        progressPaint.color = a.getColor(5, Color.DKGRAY)
        a.recycle()
    }

    /** The heights of the bars, relative to the largest. */
    fun setWaveform(samples: IntArray) {
        this.samples = samples
        invalidate()
    }

    /** The played share: 0 to 1; larger values show it all played. */
    fun setProgressInPercentage(value: Float) {
        progress = value.coerceIn(0f, 1f)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (samples.isEmpty() || width == 0) return
        // If every sample is zero or less, max becomes 1 so the height division never divides by
        // zero, and zero samples draw as flat bars.
        val max = samples.maxOrNull()?.takeIf { it > 0 } ?: 1
        val step = width.toFloat() / samples.size
        // Worked example at density 2 (gap 4px, maxWidth 6px): width 600 with 50 samples gives
        // step 12, so 12 minus 4 is 8, capped to 6. Width 300 with 100 samples gives step 3, so 3
        // minus 4 is negative and is raised to 1.
        val barWidth = (step - gap).coerceIn(1f, maxWidth)
        val played = width * progress
        samples.forEachIndexed { i, sample ->
            val left = i * step
            val h = height * sample / max.toFloat()
            bar.set(left, (height - h) / 2, left + barWidth, (height + h) / 2)
            // With width 600, step 12 and progress 0.5, played is 300, so bars 0 to 24 (left below
            // 300) use the progress colour.
            canvas.drawRoundRect(bar, cornerRadius, cornerRadius, if (left < played) progressPaint else backgroundPaint)
        }
    }
}
