package menu

/** The post menus' entries: the drop-down menu's item (text, the value acted on, icon). */
typealias PopupMenuItem = com.skydoves.powermenu.PowerMenuItem
