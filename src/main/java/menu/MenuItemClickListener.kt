/*
 * Declares the pop-up menus' click callbacks: a fun-interface alias of PowerMenu's listener so
 * Kotlin lambdas fit, and two position-and-item interfaces.
 */
package menu

import com.skydoves.powermenu.OnMenuItemClickListener

/** Hears the tapped entry of a pop-up menu and its position. */
fun interface MenuItemClickListener<T> : OnMenuItemClickListener<T>

/** The listeners that the Java screens give their menus, with the entry they get. */
interface Function {
    fun onResult(position: Int, item: Any?)
}

interface ActionSelectListener {
    fun onActionSelected(position: Int, item: Any?)
}
