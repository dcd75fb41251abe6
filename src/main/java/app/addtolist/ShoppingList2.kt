package app.addtolist

/** A list the sheet offers; a disabled one can't take the items. */
data class ShoppingList2(
    val listId: Long,
    val name: String,
    val isDisabled: Boolean,
)
