package menu

import com.skydoves.powermenu.PowerMenuItem

/** An entry of the app's pop-up menus (shown by PowerMenu): its icon and its text. */
open class DialogResult @JvmOverloads constructor(
    icon: Int,
    @JvmField val text: CharSequence?,
    tag: Any? = text
) : PowerMenuItem(text, tag, icon)

/** The same entry, built as title, tag and icon. */
class PopupMenuItem(title: CharSequence?, tag: Any?, icon: Int) : DialogResult(icon, title, tag)
