package app.addtolist

import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product
import appconfig.ConfigurationRepository
import app.list.model.CheckState
import app.list.model.MatchScope
import app.list.model.ProductListEntry
import app.listsync.ShoppingListRepository
import app.entities.ShoppingListWithItems

class AddItemsToListUseCase(
    shoppingListsRepository: ShoppingListRepository,
    configurationRepository: ConfigurationRepository,
) {
    private val loadCart = shoppingListsRepository::getShoppingList
    private val saveCart = shoppingListsRepository::addProduct
    private val fetchListProducts = shoppingListsRepository::shoppingListsWithSharesFlow
    private val fetchCartItems = shoppingListsRepository::getShoppingListProducts
    private val updateSummary = configurationRepository::getShoppingListItemsCount
    private val countMatchingItems = configurationRepository::getShoppingListItemsCountLimit

    suspend fun addItemsToList(
        listId: Long,
        items: List<Product>,
    ): Result<Unit> {
        // A missing list ends here as a failure result, before any limit check or save.
        val existingShoppingList = loadCart(listId) ?: return Result.failure(ListNoLongerExistsException())
        // The limit check runs before anything is saved, so an over-limit request writes nothing.
        if (!existingShoppingList.isWithinLimit(items)) return Result.failure(ListItemsLimitExceededException())

        // This value caps the quantity of items already on the list when new quantities are merged
        // in.
        val limit = updateSummary()

        val existingItems = existingShoppingList.items.filterIsInstance<ProductListEntry>()
        // Entries whose product id does not parse as an Int are left out of this lookup, so they
        // are never merged and a matching product is added as a new entry.
        val existingProductIds =
            existingItems.filter { it.item.productId.toIntOrNull() != null }.associateBy { it.item.productId.toIntOrNull() }

        val cartProduct =
            items.map { item ->
                val existingItem = existingProductIds[item.productId.toInt()]

                // An existing product's quantity is summed and capped: 3 on the list plus 4 added,
                // with a cap of 5, saves 5.
                if (existingItem != null) {
                    ProductListEntry(
                        existingItem.item.copy(quantity = (existingItem.item.quantity + item.quantity).coerceAtMost(limit)),
                        existingItem.detail,
                    )
                } else {
                    // A new product gets an empty brand and no size, and its quantity is not
                    // capped.
                    ProductListEntry(
                        ShoppingListItem(
                            listId = listId,
                            productId = item.productId.toString(),
                            matchScope = MatchScope.SPECIFIC,
                            state = CheckState.UNCHECKED,
                            quantity = item.quantity,
                        ),
                        ShoppingListProduct(
                            productCode = item.productId.toString(),
                            brand = "",
                            description = item.name,
                            size = null,
                            restrictions = item.restrictions.map { it.value() },
                        ),
                    )
                }
            }

        // Saves run one at a time; if one throws, earlier saves stay and the exception propagates
        // instead of becoming a failure result.
        cartProduct.forEach {
            saveCart(it.detail, it.item)
        }
        return Result.success(Unit)
    }

    // Counts the distinct products the list would hold after adding and checks it against the configured maximum.
    private suspend fun ShoppingListWithItems.isWithinLimit(newItems: List<Product>): Boolean {
        val currentItemsMap =
            items
                .filterIsInstance<ProductListEntry>()
                .associateBy { it.detail.productCode }
                .mapValues { it.value.item.quantity }
        val updatedItems = currentItemsMap.toMutableMap()
        newItems.forEach {
            // Each new item adds 1 whatever its quantity; only the number of distinct codes is
            // compared. A list holding A and B, plus B and C, counts 3.
            updatedItems[it.productId.toString()] = updatedItems[it.productId.toString()]?.plus(1) ?: 1
        }
        return updatedItems.values.size <= countMatchingItems()
    }
}
