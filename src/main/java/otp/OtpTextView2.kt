/*
 * Builds a single OTP digit cell: a frame holding a centered text view and, optionally, an
 * underline along its bottom, styled from OtpTextView attributes. The constructor reads sizes,
 * colors, the font and the per-state backgrounds, then adds the child views. setText shows a
 * digit, and setViewState swaps the frame background and the line color. In tag mode, setText
 * shows a new digit for half a second and then replaces it with the pin drawable, using the text
 * view's tag to record that the cell holds a value.
 */
package otp

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import colors.ResourceColors
import com.app.clivi.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OtpTextView2(context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {

    private var textView: TextView? = null
    private var lineView: View? = null

    /**
     * When true, entered digits are hidden behind a drawable after a short display instead of
     * staying visible.
     */
    private var tagMode = false


    /**
     * Backgrounds used by tag-mode setText and by the four states of setViewState.
     */
    private var pinBackground = 0
    private var emptyBackground = 0
    private var focusedBackground = 0
    private var normalBackground = 0
    private var filledBackground = 0
    private var errorBackground = 0

    /**
     * Underline colors per state; they have no effect when no line was created, because lineView
     * then stays null.
     */
    private var focusedLineColor = 0
    private var normalLineColor = 0
    private var errorLineColor = 0
    private var filledLineColor = 0


    init {

        // Attributes are read by raw index into the OtpTextView styleable, so each number must
        // match that entry's position in the styleable.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OtpTextView)
        // Converts 2 dp to pixels and truncates it to whole pixels, for example 6 px at density 3.
        val defaultLineHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 2f, context.resources.displayMetrics
        ).toInt().toFloat()
        // Converts 24 dp to whole pixels as the default text size, for example 72 px at density 3.
        val defaultTextSize = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, 24f, context.resources.displayMetrics
        ).toInt()

        val textSize = typedArray.getDimension(27, defaultTextSize.toFloat())
        val textColor = typedArray.getColor(0, ResourceColors.getColor(resources, R.color.colorBlack))
        val lineHeight = typedArray.getDimension(4, defaultLineHeight)
        // The default is zero, so the uniform margin applies only when it is set in XML.
        val lineMargin = typedArray.getDimension(6, TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics
        ).toInt().toFloat())
        // The per-side defaults are 2 raw pixels, not dp.
        var lineMarginLeft = typedArray.getDimension(8, 2f)
        var lineMarginRight = typedArray.getDimension(9, 2f)
        var lineMarginBottom = typedArray.getDimension(7, 2f)
        var lineMarginTop = typedArray.getDimension(10, 2f)
        val hasLine = typedArray.getBoolean(2, false)
        val font = typedArray.getString(28)

        val defaultBackground = typedArray.getResourceId(22, ResourceColors.getColor(resources, android.R.color.transparent))
        tagMode = typedArray.getBoolean(18, false)
        pinBackground = typedArray.getResourceId(19, R.drawable.bg_pin)
        emptyBackground = ResourceColors.getColor(resources, android.R.color.transparent)
        // Each state background falls back to the overall background when its own attribute is
        // absent.
        focusedBackground = typedArray.getResourceId(23, defaultBackground)
        normalBackground = typedArray.getResourceId(25, defaultBackground)
        filledBackground = typedArray.getResourceId(26, defaultBackground)
        errorBackground = typedArray.getResourceId(24, defaultBackground)

        focusedLineColor = typedArray.getColor(1, ResourceColors.getColor(resources, R.color.colorBlack))
        normalLineColor = typedArray.getColor(5, ResourceColors.getColor(resources, R.color.colorLightBlack))
        errorLineColor = typedArray.getColor(3, ResourceColors.getColor(resources, R.color.colorSnackBarErrorBg))
        filledLineColor = typedArray.getColor(11, ResourceColors.getColor(resources, R.color.colorBlack))

        setBackgroundResource(defaultBackground)

        // init layout params
        val params1 = LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT
        )
        params1.gravity = Gravity.CENTER

        // setup textView
        textView = TextView(context)
        textView?.let {
            it.gravity = Gravity.CENTER
            // A font that fails to load from assets is logged, and the default typeface is kept.
            if (font != null) {
                try {
                    val typeface = Typeface.createFromAsset(context.assets, font)
                    it.typeface = typeface
                } catch (e: Exception) {
                    // print the exception to the console
                    e.printStackTrace()
                }
            }
            it.setTextColor(textColor)
            // The size is given in pixels because getDimension has already converted the attribute
            // to pixels.
            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)


        }

        addView(textView, params1)

        if (hasLine) {

            // init layout params
            val params2 = LayoutParams(
                    LayoutParams.MATCH_PARENT, lineHeight.toInt()
            )
            // The underline spans the full width, is lineHeight pixels tall and sits at the
            // bottom.
            params2.gravity = Gravity.BOTTOM

            // A nonzero uniform lineMargin overrides all four per-side margins.
            if (lineMargin != 0f)
            {
                lineMarginLeft = lineMargin
                lineMarginRight = lineMargin
                lineMarginBottom = lineMargin
                lineMarginTop = lineMargin
            }
            params2.leftMargin = lineMarginLeft.toInt()
            params2.rightMargin = lineMarginRight.toInt()
            params2.bottomMargin = lineMarginBottom.toInt()
            params2.topMargin = lineMarginTop.toInt()

            // setup line view
            lineView = View(context)
            addView(lineView, params2)
        }

        // Recycles the typed array after all reads, so no attribute can be read after this point.
        typedArray.recycle()
    }

    fun setText(value: String) {

        textView?.let { mTextView ->
            if (!tagMode)
                // Outside tag mode, the value is shown as given.
                mTextView.text = value
            else
            {
                // A null tag, as before the first value, counts as empty.
                if ((mTextView.tag == null || mTextView.tag.toString().length == 0) && value != "") {
                    // show the entered value briefly, then mask it
                    mTextView.text = value
                    // Storing the value in the tag marks the cell as filled. Later nonempty values
                    // skip this branch and only set the pin background, until an empty value
                    // clears the tag.
                    mTextView.tag = value
                    // After 500 ms, the text is cleared and the background is set inside
                    // withContext(Dispatchers.Main), because views may only be changed on the main
                    // thread.
                    GlobalScope.launch {
                        delay(500)
                        withContext(Dispatchers.Main) {
                            mTextView.text = ""
                            if (value == "")
                                mTextView.setBackgroundResource(emptyBackground)
                            else
                                mTextView.setBackgroundResource(pinBackground)
                        }
                    }
                } else if (value == "") {
                    // An empty value resets both the text and the tag, so the next digit is
                    // displayed again.
                    mTextView.text = ""
                    mTextView.tag = ""
                    mTextView.setBackgroundResource(emptyBackground)
                }
                else
                    mTextView.setBackgroundResource(pinBackground)
            }
        }
    }

    /**
     * Maps -1 to error, 0 to normal, 1 to focused and 2 to filled; any other value changes
     * nothing.
     */
    fun setViewState(viewState: Int) {
        when (viewState) {
            -1 -> {
                // we show error
                lineView?.setBackgroundColor(errorLineColor)
                setBackgroundResource(errorBackground)
            }
            0 -> {
                lineView?.setBackgroundColor(normalLineColor)
                setBackgroundResource(normalBackground)
            }
            1 -> {
                lineView?.setBackgroundColor(focusedLineColor)
                setBackgroundResource(focusedBackground)
            }
            2 -> {
                lineView?.setBackgroundColor(filledLineColor)
                setBackgroundResource(filledBackground)
            }
        }
    }
}
