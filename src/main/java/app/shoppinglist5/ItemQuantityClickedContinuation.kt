package app.shoppinglist5

/**
 * A tap on a product's quantity in the list: opens the quantity picker for it, with the product's name and image.
 */
internal class ItemQuantityClickedContinuation(
    private val viewModel: ShoppingListDetailsViewModel,
    private val itemId: Long,
    private val itemName: String,
    private val itemQuantity: Int,
    private val imageUrl: String?,
) {
    suspend fun run() {
        QuantityPickerOpener(viewModel, itemId, itemName, itemQuantity, imageUrl.orEmpty()).invoke()
    }
}
