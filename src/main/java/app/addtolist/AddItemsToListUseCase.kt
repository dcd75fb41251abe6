/*
 * Adds products to an existing shopping list through ShoppingListRepository, and also reads and
 * creates lists. addItemsToList loads the list first. It returns a failure Result if the list is
 * gone or if the distinct-product count would pass the configured limit, and it writes only after
 * both checks pass. Each product either raises the quantity of a SPECIFIC item that already holds
 * its numeric id or becomes a new unchecked item. Every item is then saved together with its
 * product, in input order.
 */
package app.addtolist

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_navigation.navitems.more.AddItemsToListNavigationItem.AddItemsToListNavigationBundle.Product
import appconfig.ConfigurationRepository
import app.list.model.CheckState
import app.list.model.MatchScope
import app.list.model.ListType
import app.listsync.ShoppingListRepository
import kotlinx.coroutines.flow.first

class AddItemsToListUseCase(
    shoppingListsRepository: ShoppingListRepository,
    configurationRepository: ConfigurationRepository,
) {
    /**
     * Repository calls are kept as function references, and the use case keeps no other state.
     */
    private val loadCart = shoppingListsRepository::getShoppingList
    private val saveCart = shoppingListsRepository::addItemWithProduct
    private val fetchListProducts = shoppingListsRepository::getShoppingLists
    private val fetchCartItems = shoppingListsRepository::observeListItems
    private val createList = shoppingListsRepository::createList
    private val createDefaultList = shoppingListsRepository::createDefaultList
    // Quantities on a list are capped at 99, as everywhere lists are written.
    private val updateSummary = { 99 }
    /**
     * Suspends until the app configuration is available, then reads lists.limit, which is the
     * highest distinct-product count isWithinLimit allows.
     */
    private val countMatchingItems: suspend () -> Int = { configurationRepository.awaitAppConfig().lists.limit }

    /** The user's shopping lists. */
    suspend fun getLists(): List<ShoppingList> = fetchListProducts()

    suspend fun createDefaultListIfNoneExist() {
        if (fetchListProducts().isEmpty()) createDefaultList()
    }

    /** Creates a shopping list of that name and returns it. */
    suspend fun createNewList(name: String): ShoppingList = createList(name, ListType.SHOPPING_LIST.type, false)

    suspend fun addItemsToList(
        listId: Long,
        items: List<Product>,
    ): Result<Unit> {
        // A missing list is reported as a failure Result rather than thrown.
        val existingShoppingList = loadCart(listId) ?: return Result.failure(ListNoLongerExistsException())
        // This check runs before any save, so a batch over the limit writes nothing.
        if (!existingShoppingList.isWithinLimit(items)) return Result.failure(ListItemsLimitExceededException())

        val limit = updateSummary()

        // first() takes one snapshot of the observed items, and only SPECIFIC items can be merged
        // into.
        val existingItems = fetchCartItems(existingShoppingList).first().filter { it.type == MatchScope.SPECIFIC }
        // Items whose productIdOrName is not an integer are left out of the index, and for
        // duplicate ids associateBy keeps the last one.
        val existingProductIds =
            existingItems.filter { it.productIdOrName.toIntOrNull() != null }.associateBy { it.productIdOrName.toIntOrNull() }

        val cartProduct =
            items.map { item ->
                val existingItem = existingProductIds[item.productId.toInt()]

                if (existingItem != null) {
                    // Example: an item at 97 plus 5 more gives 102, which is capped to 99.
                    Pair(
                        existingItem.copy(qty = (existingItem.qty + item.quantity).coerceAtMost(limit)),
                        newProduct(item),
                    )
                } else {
                    // New items keep the requested quantity as given; only merged quantities go
                    // through the cap.
                    Pair(
                        ShoppingListItem(
                            listId = listId,
                            productIdOrName = item.productId.toString(),
                            type = MatchScope.SPECIFIC,
                            status = CheckState.UNCHECKED,
                            qty = item.quantity,
                        ),
                        newProduct(item),
                    )
                }
            }

        cartProduct.forEach {
            saveCart(it.first, it.second)
        }
        return Result.success(Unit)
    }

    // Counts the distinct products the list would hold after adding and checks it against the configured maximum.
    private suspend fun ShoppingList.isWithinLimit(newItems: List<Product>): Boolean {
        val currentItemsMap =
            fetchCartItems(this).first()
                .filter { it.type == MatchScope.SPECIFIC }
                .associateBy { it.productIdOrName }
                .mapValues { it.value.qty }
        val updatedItems = currentItemsMap.toMutableMap()
        newItems.forEach {
            // An id already present only updates its value, so only new ids grow the count. Three
            // items plus ids 7 (present) and 9 (new) give four entries, which passes a limit of 4
            // inclusively.
            updatedItems[it.productId.toString()] = updatedItems[it.productId.toString()]?.plus(1) ?: 1
        }
        return updatedItems.values.size <= countMatchingItems()
    }

    // The product the list shows for a purchased item: an empty brand and no size.
    private fun newProduct(item: Product) =
        ShoppingListProduct(
            productId = item.productId.toString(),
            brand = "",
            name = item.name,
            description = item.name,
            locations = emptyList(),
            size = "",
            restrictions = item.restrictions.map { it.name },
        )
}
