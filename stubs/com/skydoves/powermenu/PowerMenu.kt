/*
 * Stand-in for skydoves' PowerMenu (com.skydoves:powermenu, not served): a popup list of items
 * shown under an anchor view; a tap selects the item, tells the listener and closes the menu. Only
 * the members the app calls.
 */
package com.skydoves.powermenu

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

/** Hears the tapped item and its position. */
fun interface OnMenuItemClickListener<T> {
    fun onItemClick(position: Int, item: T)
}

/** One entry: its title, a tag the app reads back, and an icon. */
open class PowerMenuItem @JvmOverloads constructor(
    @JvmField var title: CharSequence?,
    @JvmField var tag: Any? = null,
    @JvmField var icon: Int = 0,
    @JvmField var isSelected: Boolean = false
)

/** The popup itself: shows the items, marks the selected one. */
open class AbstractPowerMenu(
    protected val context: Context,
    protected val items: List<PowerMenuItem>,
    private val style: PowerMenu.Builder
) {
    private val popup = PopupWindow(context)

    /** The position of the marked item; -1 for none. */
    var selectedPosition: Int = -1
        set(value) {
            field = value
            items.forEachIndexed { index, item -> item.isSelected = index == value }
        }

    val isShowing: Boolean
        get() = popup.isShowing

    fun showAsDropDown(anchor: View) = showAsDropDown(anchor, 0, 0)

    fun showAsDropDown(anchor: View, xOff: Int, yOff: Int) {
        popup.contentView = buildList()
        popup.width = if (style.width > 0) style.width else ViewGroup.LayoutParams.WRAP_CONTENT
        popup.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popup.isFocusable = true
        popup.setBackgroundDrawable(GradientDrawable().apply {
            setColor(style.backgroundColor)
            cornerRadius = style.menuRadius
        })
        popup.elevation = style.menuShadow
        popup.showAsDropDown(anchor, xOff, yOff)
    }

    fun dismiss() = popup.dismiss()

    private fun buildList(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        items.forEachIndexed { position, item ->
            addView(TextView(context).apply {
                text = item.title
                textSize = style.textSize.toFloat()
                setTextColor(if (item.isSelected) style.selectedTextColor else style.textColor)
                style.typeface?.let { typeface = it }
                setPadding(style.padding * 3, style.dividerHeight / 2, style.padding * 3, style.dividerHeight / 2)
                setOnClickListener {
                    selectedPosition = position
                    style.listener?.onItemClick(position, item)
                    if (style.autoDismiss) dismiss()
                }
            })
        }
    }
}

class PowerMenu(context: Context, builder: Builder) : AbstractPowerMenu(context, builder.items, builder) {

    /** Sets the menu's items and look, then builds it. */
    class Builder(private val context: Context) {
        internal val items = ArrayList<PowerMenuItem>()
        internal var padding = 0
        internal var menuRadius = 0f
        internal var menuShadow = 0f
        internal var width = 0
        internal var backgroundColor = Color.WHITE
        internal var textColor = Color.BLACK
        internal var selectedTextColor = Color.BLACK
        internal var textSize = 14
        internal var typeface: Typeface? = null
        internal var dividerHeight = 0
        internal var showBackground = false
        internal var autoDismiss = true
        internal var listener: OnMenuItemClickListener<PowerMenuItem>? = null

        fun addItem(item: PowerMenuItem) = apply { items.add(item) }
        fun addItemList(list: List<PowerMenuItem>) = apply { items.addAll(list) }
        fun setPadding(padding: Int) = apply { this.padding = padding }
        fun setMenuRadius(radius: Float) = apply { menuRadius = radius }
        fun setMenuShadow(shadow: Float) = apply { menuShadow = shadow }
        fun setWidth(width: Int) = apply { this.width = width }
        fun setBackgroundColor(color: Int) = apply { backgroundColor = color }
        fun setMenuColor(color: Int) = apply { backgroundColor = color }
        fun setTextColor(color: Int) = apply { textColor = color }
        fun setSelectedTextColor(color: Int) = apply { selectedTextColor = color }
        fun setTextSize(size: Int) = apply { textSize = size }
        fun setTextTypeface(typeface: Typeface?) = apply { this.typeface = typeface }
        fun setDividerHeight(height: Int) = apply { dividerHeight = height }
        fun setShowBackground(show: Boolean) = apply { showBackground = show }
        fun setAutoDismiss(dismiss: Boolean) = apply { autoDismiss = dismiss }
        /** The listener hears the items as the type they were added as. */
        @Suppress("UNCHECKED_CAST")
        fun <T : PowerMenuItem> setOnMenuItemClickListener(listener: OnMenuItemClickListener<T>?) =
            apply { this.listener = listener as OnMenuItemClickListener<PowerMenuItem>? }

        fun build() = PowerMenu(context, this)
    }
}
