/*
 * Applies an edited item name after validating it. On success it renames the item if it can be
 * found, clears the selection, announces success for accessibility and records an analytics event.
 * An empty name falls back to updating the item's quantity. A duplicate shows an error whose
 * dismissal exits edit mode. Any other result stops without effect.
 */
package app.shoppinglist5

import app.shoppinglist5.ErrorSellerType as NameValidationResult
import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsEventType
import app.analytics.products.AnalyticsPage
import app.text.FormattedText
import com.dorredor.android.dortatia.R

class SaveEditedItemContinuation(
    private val viewModel: ShoppingListDetailsViewModel,
    private val itemId: Long,
    private val itemName: String,
) {
    suspend fun run() {
        // Only the success branch reaches the code after this when; every other branch returns
        // early.
        when (val result = this.viewModel.validateListName(this.itemId, this.itemName)) {
            NameValidationResult.SUCCESS -> {
                // If no item has this id the rename is skipped, yet the selection is still cleared
                // and the success is still announced and tracked.
                this.viewModel.findItemById(this.itemId)?.let { item ->
                    // Perform the rename
                    this.viewModel.listManager.renameItem(
                        listId = item.item.listId,
                        itemId = item.item.itemId,
                        newName = this.itemName,
                    )
                }

            }
            NameValidationResult.EMPTY_NAME -> {
                this.viewModel.updateItemQuantity(itemId = this.itemId)
                return
            }
            NameValidationResult.DUPLICATE_NAME -> {
                // Show the duplicate name error
                this.viewModel.pendingSelectionState.j(
                    @Suppress("KotlinConstantConditions")
                    ErrorState2(
                        type = result,
                        titleRes = R.string.list_error_duplicate_title,
                        messageRes = R.string.list_error_duplicate_message,
                        onDismiss = {
                            this.viewModel.exitEditMode()
                        },
                    ),
                )
                return
            }
            else -> return
        }

        // Clear the selection and announce success
        this.viewModel.setSelectedItem()
        this.viewModel.events.send(Announce(FormattedText(R.string.list_action_edit_success_accessibility)))

        val analytics = this.viewModel.listAnalytics
        val page = AnalyticsPage.List
        // Each save is recorded as one added product with quantity one and a list count of one,
        // with the list page value as its location.
        analytics.tracker.track(
            AnalyticsEvent(
                AnalyticsEventType.ACTION,
                "colesapp:list:edit-generic-item:saved",
                mapOf(
                    "colesapp.dim.addProductLocation" to page.value,
                    "colesapp.event.addProduct" to 1,
                    "colesapp.event.addProductListQty" to 1,
                    "colesapp.event.addProductListCount" to 1,
                ),
            ),
        )
        return
    }
}
