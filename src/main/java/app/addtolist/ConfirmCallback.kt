/*
 * A callback that passes the item's listId to action; mode 0 returns true and any other mode
 * returns Unit.
 */
package app.addtolist

class ConfirmCallback(
    private val mode: Int,
    private val action: (Long) -> Unit,
    private val item: ShoppingList2,
) : () -> Any {
    override fun invoke(): Any =
        when (mode) {
            0 -> {
                action.invoke(item.listId)
                true
            }

            else -> {
                action.invoke(item.listId)
                Unit
            }
        }
}
