package menu

/** One overflow-menu entry: its kind and what a tap runs. */
data class MenuItem(val type: MenuItemType, val action: () -> Unit)
