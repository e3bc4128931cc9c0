/*
 * Extends PowerMenu's item with a text property set from its title.
 */
package menu

import com.skydoves.powermenu.PowerMenuItem

/**
 * An entry of the app's pop-up menus (shown by PowerMenu), built as icon and text or as title,
 * tag and icon; text is what it shows.
 */
open class DialogResult : PowerMenuItem {
    val text: CharSequence?

    constructor(icon: Int, text: CharSequence?) : super(text, text, icon) {
        // This form uses the text as both title and tag.
        this.text = text
    }

    constructor(title: CharSequence?, tag: Any?, icon: Int) : super(title, tag, icon) {
        this.text = title
    }
}

/** The same entry under the name some screens give it. */
class PopupMenuItem(title: CharSequence?, tag: Any?, icon: Int) : DialogResult(title, tag, icon) {
    /**
     * Builds the same item as DialogResult's icon-and-text form.
     */
    constructor(icon: Int, text: CharSequence?) : this(text, text, icon)
}
