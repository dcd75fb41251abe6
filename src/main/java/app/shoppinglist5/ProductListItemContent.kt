/*
 * Renders one page of the product list by placing productCardItem in a Box that takes the caller's
 * modifier. pageIndex becomes the column index, so page 0 fills the Box and every other page takes
 * 78 percent of its width on the end side. State, edit mode and the list callbacks pass straight
 * through to productListContent.
 */
package app.shoppinglist5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

/**
 * Renders the product list of the shopping list details screen.
 */
@Composable
fun ProductListItemContent(
    modifier: Modifier = Modifier,
    lazyListState: LazyListState,
    columns: Int,
    state: ShoppingListDetailsScreenState,
    config: ProductListConfig,
    isEditMode: Boolean,
    onCloseEditClick: () -> Unit,
    onQuantityChange: (Int, ProductQuantity) -> Unit,
    onAddToList: (Long, String, String, Int) -> Unit,
    onProductSelect: (Long, String) -> Unit,
    onHeaderClick: (Long) -> Unit,
    onCheckToggle: () -> Unit,
    onClearAll: () -> Unit,
    onRemoveFromList: (Long) -> Unit,
    onEstimatedTotalClick: () -> Unit,
    onSendToTrolleyClick: () -> Unit,
    onShareListClick: () -> Unit,
    onUncheckAllClick: () -> Unit,
    onUncheckAllConfirm: () -> Unit,
    events: Flow<Any>,
    onActionHeaderClick: (ActionHeader) -> Unit,
    onSwipe: (Long, Int) -> Unit,
    onRefresh: () -> Unit,
    onDismiss: () -> Unit,
    onAmountChange: (Long, String) -> Unit,
    onEdit: (Product) -> Unit,
    pageIndex: Int,
    onScroll: (Int) -> Unit
) {
    // The Box supplies the BoxScope that productCardItem needs for its TopEnd alignment.
    Box(modifier = modifier) {
        // The caller's lazyListState is handed down unchanged, so whoever owns that state also
        // owns this page's scroll position.
        productCardItem(
            index = pageIndex,
            lazyListState = lazyListState,
            state = state,
            onActionHeaderClick = onActionHeaderClick,
            isEditMode = isEditMode,
            onQuantityChange = onQuantityChange,
            onAddToList = onAddToList,
            onProductSelect = onProductSelect,
            onHeaderClick = onHeaderClick,
            onRemoveFromList = onRemoveFromList,
            onSwipe = onSwipe,
            onCheckToggle = onCheckToggle,
            onClearAll = onClearAll,
            onAmountChange = onAmountChange,
            onEdit = onEdit,
            onEstimatedTotalClick = onEstimatedTotalClick,
            onSendToTrolleyClick = onSendToTrolleyClick,
            onShareListClick = onShareListClick,
            onUncheckAllClick = onUncheckAllClick,
            onUncheckAllConfirm = onUncheckAllConfirm
        )
    }
}
