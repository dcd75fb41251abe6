/*
 * Resets a list entry through the list manager as a suspending block. For SPECIFIC entries only,
 * it then looks up the matching product by the entry's id-or-name and records both cart and list
 * removal in analytics, using the list's items result as the item index.
 */
package app.favourites

import app.list.model.MatchScope
import app.listsync.ShoppingListRepositoryImpl
import app.shoppinglist4.ShoppingListManager
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.marketing.analytics.tracking.ListOperationContext

internal class ProductLookupAction(
    private val controller: AddToListViewModel,
    private val listItem: ShoppingListItem,
    private val context: ListOperationContext
) : suspend () -> Unit {
    override suspend fun invoke() {
        (controller.updateProductUseCase as ShoppingListManager).resetItem(listItem).also {
            val items = (controller.updateProductUseCase as ShoppingListManager).getItemsByListId(listItem.listId)
            // Entries of any other scope stop here, after the reset and the items lookup have
            // already run. A null result from the name lookup below likewise skips both tracking
            // calls.
            if (listItem.type != MatchScope.SPECIFIC) {
                return
            }
            (controller.fetchListUseCase.repository as ShoppingListRepositoryImpl)
                .findListByName(listItem.productIdOrName)?.let { product ->
                    controller.listAnalytics.trackRemoveFromCart(product)
                    // Converted because trackRemoveFromList is given a Product, while
                    // trackRemoveFromCart received the found value as is.
                    val resetProduct = product.toProduct()
                    controller.listAnalytics.trackRemoveFromList(
                        resetProduct,
                        context.copy(itemIndex = items),
                        context.trolleyAnalyticsContext
                    )
                }
        }
    }
}
