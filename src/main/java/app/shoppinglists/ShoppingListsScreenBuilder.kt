/*
 * Supplies the lazy list content of the shopping lists screen as a function on LazyListScope, and
 * reads the current UI state once per call. Only an IdleState produces items. It adds a
 * shopping-method header, then a login tile when logged out, then one row per list, and finally a
 * maxed-out notice when new lists are not allowed.
 */
package app.shoppinglists

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.room.migration.bundle.a_2

/**
 * Builds the LazyListScope content for the Shopping Lists screen.
 */
class ShoppingListsScreenBuilder(
    private val uiStateFlow: State<ShoppingListsUiState>,
    private val onAddClick: () -> kotlin.Unit,
    private val onLoginClick: (Any?) -> kotlin.Unit,
    private val onItemClick: (Any, Any) -> kotlin.Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(lazyListScope: LazyListScope) = lazyListScope.run {
        // The safe cast yields null for any other state, so no items at all are added then.
        val state = uiStateFlow.value as? ShoppingListsUiState.IdleState
        if (state != null) {
            item(key = "shopping-method-key", contentType = "shopping-method") {
                state.renderContent(onAddClick)
            }
            if (!state.isLoggedIn) {
                item(key = "login-tile", contentType = "login-tile") {
                    DalreVelTileUi(onLoginClick)
                }
            }
            // Rows are keyed by list id, so ids must be unique within state.lists because Compose
            // rejects duplicate keys; contentType groups rows by isDefault.
            items(
                count = state.lists.size,
                key = { index -> state.lists[index].shoppingList.id },
                contentType = { index -> state.lists[index].isDefault },
                itemContent = { index ->
                    a_2.Y(
                        Modifier.padding(horizontal = 8.dp),
                        state.lists[index],
                        { onItemClick(state.lists[index], state) },
                    )
                },
            )
            if (!state.allowCreatingNewLists) {
                item(key = "shopping-lists-maxed-out") {
                    ShoppingListsMaxedOutNotice()
                }
            }
        }
    }
}
