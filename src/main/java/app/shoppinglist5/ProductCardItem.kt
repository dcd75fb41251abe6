/*
 * Places one scrolling product column in a Box, aligned to the top end, and fills it through
 * productListContent with the given state and callbacks. The width depends on index: index 0 takes
 * the full width and any other index takes 78 percent, which leaves the space at the start side
 * free. The LazyListState comes from the caller, so the scroll position is kept outside this
 * function.
 */
package app.shoppinglist5

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shows the product list column: full width for the first index, narrower otherwise.
 */
@Composable
fun BoxScope.productCardItem(
    index: Int,
    lazyListState: LazyListState,
    state: ShoppingListDetailsScreenState,
    onActionHeaderClick: (ActionHeader) -> Unit,
    isEditMode: Boolean,
    onQuantityChange: (Int, ProductQuantity) -> Unit,
    onAddToList: (Long, String, String, Int) -> Unit,
    onProductSelect: (Long, String) -> Unit,
    onHeaderClick: (Long) -> Unit,
    onRemoveFromList: (Long) -> Unit,
    onSwipe: (Long, Int) -> Unit,
    onCheckToggle: () -> Unit,
    onClearAll: () -> Unit,
    onAmountChange: (Long, String) -> Unit,
    onEdit: (Product) -> Unit,
    onEstimatedTotalClick: () -> Unit,
    onSendToTrolleyClick: () -> Unit,
    onShareListClick: () -> Unit,
    onUncheckAllClick: () -> Unit,
    onUncheckAllConfirm: () -> Unit,
) {
    // Example: index 0 gives fraction 1f, while index 1 or a negative index gives .78f, so in a
    // 400dp box the column is 312dp wide. fillMaxHeight makes it span the box height.
    val columnModifier = Modifier.fillMaxWidth(fraction = if (index == 0) 1f else .78f).fillMaxHeight()

    // TopEnd alignment puts the narrower column against the end edge. The 16dp bottom padding
    // keeps the last row off the bottom edge when the list is scrolled to the end.
    LazyColumn(
        modifier = columnModifier.align(alignment = Alignment.TopEnd),
        state = lazyListState,
        contentPadding = PaddingValues(bottom = 16.dp),
    ) {
        productListContent(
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
