package menu

/** The kinds of entry in a list's overflow menu. */
enum class MenuItemType {
    SEND_TO_TROLLEY,
    SHARE,
    CLEAR,
    DELETE
}
