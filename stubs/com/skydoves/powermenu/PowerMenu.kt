package com.skydoves.powermenu

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/*
 * Stand-in for skydoves' PowerMenu (no served package): a drop-down list of items in a
 * PopupWindow; a tap hands the item's position and the item to the click listener and closes it.
 */

/** One entry: its text, the value the listener acts on, and an icon drawn before the text. */
open class PowerMenuItem @JvmOverloads constructor(
    var title: CharSequence?,
    var tag: Any? = null,
    var iconRes: Int = 0,
    var isSelected: Boolean = false
) {
    /** An entry given by its icon first, then its text. */
    constructor(iconRes: Int, title: CharSequence?) : this(title, null, iconRes)
}

fun interface OnMenuItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}

abstract class AbstractPowerMenu<T : PowerMenuItem>(protected val context: Context) {

    protected val items = ArrayList<T>()
    protected var listener: OnMenuItemClickListener<T>? = null
    protected var popup: PopupWindow? = null

    protected abstract fun contentView(): View

    /** Shows the menu under anchor, moved by the given offsets. */
    fun showAsDropDown(anchor: View, xOff: Int = 0, yOff: Int = 0) {
        val window = PopupWindow(contentView(), ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popup = window
        window.showAsDropDown(anchor, xOff, yOff)
    }

    fun dismiss() {
        popup?.dismiss()
    }

    fun isShowing(): Boolean = popup?.isShowing == true
}

class PowerMenu private constructor(context: Context, private val builder: Builder) :
    AbstractPowerMenu<PowerMenuItem>(context) {

    init {
        items.addAll(builder.items)
        listener = builder.listener
    }

    override fun contentView(): View {
        val list = LinearLayout(context)
        list.orientation = LinearLayout.VERTICAL
        list.setPadding(builder.padding, builder.padding, builder.padding, builder.padding)
        list.background = GradientDrawable().apply {
            setColor(builder.backgroundColor)
            cornerRadius = builder.menuRadius
        }
        list.elevation = builder.menuShadow
        items.forEachIndexed { position, item ->
            val row = TextView(context)
            row.text = item.title
            row.textSize = builder.textSize.toFloat()
            row.setTextColor(builder.textColor)
            builder.typeface?.let { row.typeface = it }
            if (item.iconRes != 0) row.setCompoundDrawablesWithIntrinsicBounds(item.iconRes, 0, 0, 0)
            row.setPadding(0, builder.dividerHeight / 2, 0, builder.dividerHeight / 2)
            row.setOnClickListener {
                listener?.onItemClick(position, item)
                dismiss()
            }
            list.addView(row)
        }
        return list
    }

    class Builder(private val context: Context) {
        internal val items = ArrayList<PowerMenuItem>()
        internal var listener: OnMenuItemClickListener<PowerMenuItem>? = null
        internal var padding = 0
        internal var menuRadius = 0f
        internal var menuShadow = 0f
        internal var backgroundColor = 0xFFFFFFFF.toInt()
        internal var textColor = 0xFF000000.toInt()
        internal var textSize = 14
        internal var typeface: Typeface? = null
        internal var dividerHeight = 0
        internal var showBackground = false

        fun addItem(item: PowerMenuItem) = apply { items.add(item) }
        fun addItemList(list: List<PowerMenuItem>) = apply { items.addAll(list) }
        fun setPadding(padding: Int) = apply { this.padding = padding }
        fun setMenuRadius(radius: Float) = apply { menuRadius = radius }
        fun setMenuShadow(shadow: Float) = apply { menuShadow = shadow }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setMenuColor(color: Int) = apply { backgroundColor = color }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setTextSize(size: Int) = apply { textSize = size }
        fun setTextTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun setDividerHeight(height: Int) = apply { dividerHeight = height }
        fun setShowBackground(show: Boolean) = apply { showBackground = show }
        fun setOnMenuItemClickListener(listener: OnMenuItemClickListener<PowerMenuItem>) =
            apply { this.listener = listener }

        fun build(): PowerMenu = PowerMenu(context, this)
    }
}
