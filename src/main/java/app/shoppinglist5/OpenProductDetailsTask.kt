package app.shoppinglist5

import com.dorredor.android.core_navigation.navitems.product.ProductDetailNavigationItem

/** Looks up the list item with [listId]; if present, emits [Navigate] for its product detail. */
internal class OpenProductDetailsTask(
    private val viewModel: ShoppingListDetailsViewModel, private val listId: Long
) {
    suspend operator fun invoke() {
        // An unknown listId emits nothing; the detail screen is keyed by the item's productId, not
        // by listId.
        viewModel.findItemById(listId)?.let { item ->
            val navigationItem = ProductDetailNavigationItem(
                ProductDetailNavigationItem.ProductDetailsBundle.ProductId(item.item.productId)
            )
            viewModel.navigationChannel.emit(Navigate(navigationItem))
        }
    }
}
