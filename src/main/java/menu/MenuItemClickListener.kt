package menu

/** A popup menu's item listener (the tapped position and item), under the name the e-team details screen imports. */
typealias MenuItemClickListener<T> = com.skydoves.powermenu.OnMenuItemClickListener<T>
