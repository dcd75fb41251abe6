/*
 * Fills a LazyListScope with a transaction's rows in a fixed order: a subheader, one row per item
 * keyed by its id, a tobacco licence row, and a footer. Fixed string keys keep the single rows
 * stable across recompositions.
 */
package app.addtolist

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items

class ItemsListBuilder(
    private val uiState: ContentState,
    private val isEditable: Boolean,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        scope.item("items_subheader", "items_subheader") {
            TransactionDetailsSection(uiState, isEditable)
        }
        val items = uiState.items
        scope.items(items, key = { it.id }) { item ->
            TransactionHistoryItemsContent(item, isEditable, uiState)
        }
        val tobaccoLicense =
            uiState.tobaccoLicense?.takeIf {
                // A null or empty licence skips the row.
                it.length > 0
            }
        if (tobaccoLicense != null) {
            scope.item("items_tobacco_license", "items_tobacco_license") {
                TobaccoLicenseContent(tobaccoLicense)
            }
        }
        scope.item("items_footer", "items_footer") {
            ItemsFooter()
        }
    }
}
