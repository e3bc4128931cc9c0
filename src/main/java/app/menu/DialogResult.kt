package app.menu

/** A popup menu's entry (title, the key its listener acts on, icon), under the name these screens import. */
typealias DialogResult = com.skydoves.powermenu.PowerMenuItem
