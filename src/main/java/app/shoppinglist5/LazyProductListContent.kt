/*
 * Fills a LazyListScope from an IdleScreenState. Each section gets a sticky header, an optional
 * action header, an optional tobacco banner and the section's products. After the sections come
 * the estimated total, the share and trolley buttons and the total wording. Last comes a
 * checked-items section with its own sticky header and an uncheck-all button. Every product row
 * gets the same callbacks, and every item has a key and contentType so Compose can keep and reuse
 * rows across changes.
 */
package app.shoppinglist5

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.ui.effects.ResourceText

/**
 * Creates the list with products and its headers, also handles if the estimatedTotal should be added as an item
 */
@OptIn(ExperimentalFoundationApi::class)
fun LazyListScope.productListContent(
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
    // The cast requires an IdleScreenState; any other screen state throws here.
    val data = (state as IdleScreenState).items
    // Sections are emitted in list order, and each section's sticky header stays pinned while that
    // section's rows scroll under it.
    data.items.forEach { headerWithDescription ->
        stickyHeader(
            key = headerWithDescription.header.toString(),
            contentType = "product-header-unchecked"
        ) {
            /** Header. */
            ProductSectionHeader(header = headerWithDescription)
        }

        // Lazy list keys must be unique across the whole list, so this string must differ from
        // every other item's key.
        headerWithDescription.actionHeader?.let { actionHeader ->
            item(
                key = "action-generics-${ResourceText(actionHeader.titleRes)}",
                contentType = "action-add-edit-generics"
            ) {
                /** action header */
                ActionHeaderItem(
                    actionHeader = actionHeader,
                    header = headerWithDescription,
                    onClick = onActionHeaderClick
                )
            }
        }

        // The banner key includes the section header, so banners in different sections get
        // distinct keys.
        if (headerWithDescription.showTobaccoBanner) {
            item(
                key = "tobacco-quitline-banner-${headerWithDescription.header}",
                contentType = "tobacco-quitline-banner"
            ) {
                TobaccoQuitlineBanner(
                    onCallClick = {},
                    onInfoClick = {}
                )
            }
        }

        // Rows are keyed by product id, and the checked section below also uses it.id, so ids must
        // be unique across all sections in this list.
        items(
            headerWithDescription.items,
            key = { it.id }
        ) {
            /** Product. */
            ProductItem(
                product = it,
                header = headerWithDescription,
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
                onEdit = onEdit
            )
        }
    }

    /** Total. */
    val estimatedTotalPriceState = state.estimatedTotalPriceState
    // The total row and the info text further down share this null check, so a null
    // estimatedTotalPriceState hides both. The buttons in between depend only on the sharing and
    // trolley flags.
    if (estimatedTotalPriceState != null) {
        item(
            key = "estimated-total HIDE_PILL",
            contentType = "estimated-total"
        ) {
            /** Product total. */
            EstimatedTotal(
                estimatedTotalPriceState = estimatedTotalPriceState,
                onClick = onEstimatedTotalClick
            )
        }
    }

    // Shown when either feature is on; for example, sharing off and trolley on still adds the
    // section.
    if (state.enableSharing || state.enableSendListToTrolley) {
        item(
            key = "buttons-section HIDE_PILL",
            contentType = "buttons-section"
        ) {
            /** Buttons section. */
            ListButtons(
                state = state,
                onShareListClick = onShareListClick,
                onSendToTrolleyClick = onSendToTrolleyClick
            )
        }
    }

    /** Approx Total Wording  */
    if (estimatedTotalPriceState != null) {
        item(
            key = "estimated-total-info HIDE_PILL",
            contentType = "estimated-total-info"
        ) {
            /** Product info */
            EstimatedTotalInfo()
        }
    }

    // This section is drawn as the checked-products section, with content type
    // product-header-checked. When unknownAisleHeader is null, its header, its uncheck-all button
    // and its rows are all left out.
    data.unknownAisleHeader?.let { headerWithDescription ->
        stickyHeader(
            key = "${headerWithDescription.header} HIDE_PILL",
            contentType = "product-header-checked"
        ) {
            /** Checked items header. */
            CheckedProductsHeader(header = headerWithDescription)
        }

        // Both a click and a confirm callback are handed over; UncheckAllButton decides when each
        // one fires.
        item(
            key = "product-uncheck-all HIDE_PILL",
            contentType = "product-uncheck-all"
        ) {
            /** Uncheck all items. */
            UncheckAllButton(
                onClick = onUncheckAllClick,
                onConfirm = onUncheckAllConfirm
            )
        }

        // Same ProductItem wiring as the unchecked sections, but with this section passed as the
        // header.
        items(
            headerWithDescription.items,
            key = { it.id }
        ) {
            /** Product. */
            ProductItem(
                product = it,
                header = headerWithDescription,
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
                onEdit = onEdit
            )
        }
    }
}
