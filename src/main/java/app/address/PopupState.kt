package app.address

/** Whether the address form's delete confirmation popup is shown. */
enum class PopupState {
    HIDDEN,
    VISIBLE,
}
