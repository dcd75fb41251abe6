package listactions

/** What the save-to-list sheet does with the item: add it, update it or remove it. */
sealed class ItemAction

object AddItemAction : ItemAction()

object UpdateItemAction : ItemAction()

object RemoveItemAction : ItemAction()

/** Whether an item action is running. */
sealed class ItemActionState

object ItemActionIdle : ItemActionState()

data class ItemActionInProgress(val action: ItemAction) : ItemActionState()
