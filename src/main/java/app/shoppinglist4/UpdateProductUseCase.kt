/*
 * Declares the suspend operations that change list contents and return their outcomes. It also
 * reads a per-list item limit from configuration.
 */
package app.shoppinglist4

import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.product.Product

/**
 * AddToListResult is only another name for UpdateResult, so both names accept the same values.
 */
typealias AddToListResult = UpdateResult

/**
 * Adds, removes and updates the products and generic items of the user's lists.
 */
interface UpdateProductUseCase {
    suspend fun saveItems(items: List<ShoppingListItem>)

    suspend fun getItemsByListId(listId: Long): Int

    suspend fun countSpecificItems(listId: Long): Int

    suspend fun deleteItemsForList(listId: Long)

    suspend fun resetItem(item: ShoppingListItem): ShoppingList?

    suspend fun setItemQuantity(item: ShoppingListItem, quantity: Int): ShoppingListItem

    suspend fun addSpecificProduct(product: Product, listId: Long, quantity: Int)

    suspend fun addProductToFavourites(product: Product): AddToListResult?

    suspend fun renameItem(listIdUniqueId: Long, oldName: String, newName: String)

    suspend fun bulkAddGenericItems(
        listId: Long,
        increaseQuantity: Boolean,
        uncheckableItems: List<String>,
        checkingOff: List<String>,
    )

    /**
     * Returns ShoppingListItemAdded directly, where the product-adding methods return the wider
     * AddToListResult.
     */
    suspend fun addGenericItem(name: String, listId: Long?): ShoppingListItemAdded

    /**
     * With the defaults, a call adds quantity 1 with overMax false and no supplied list.
     */
    suspend fun addProductToList(
        product: Product,
        suppliedList: ShoppingList? = null,
        quantity: Int = 1,
        overMax: Boolean = false,
    ): AddToListResult

    suspend fun addProductToListById(
        product: Product,
        listId: Long?,
        quantity: Int = 1,
        overMax: Boolean = false,
    ): AddToListResult

    /**
     * Takes a nullable id but always returns a non-null list.
     */
    suspend fun resolveList(listId: Long?): ShoppingList

    suspend fun setItemChecked(item: ShoppingListItem, checked: Boolean): ShoppingListItem
}

/** The most items a list may hold. */
val app.config2.Lists2.maxItems: Int
    get() = limit
