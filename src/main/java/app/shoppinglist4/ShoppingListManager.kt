/*
 * Turns product and name requests into shopping-list item writes on a ShoppingListRepository,
 * checking the configured maximum item count and capping quantities at 99 on the add paths. Most
 * operations first look up the stored item with updateListItemStatus, using the product id string
 * for SPECIFIC items or the name for GENERIC ones. They then copy that item, or build a new one,
 * with a new status, quantity or sort position and write it back together with a
 * ShoppingListProduct or ShoppingListGenericProduct. The companion builds those products. Whether
 * sort positions are set on generic items depends on a feature flag read once at construction.
 */
package app.shoppinglist4

import appconfig.ConfigurationRepository
import app.ixtevel.FeatureFlagProvider
import app.featureflags.FeatureFlag as FeatureFlag2
import app.list.model.CheckState
import app.list.model.ListType
import app.list.model.MatchScope
import app.listsync.ShoppingListRepository
import com.dorredor.android.core_models.list.ListProductImageUri
import com.dorredor.android.core_models.list.ListProductLocation
import com.dorredor.android.core_models.list.ListProductPricing
import com.dorredor.android.core_models.list.ListProductPricingUnit
import com.dorredor.android.core_models.list.ListProductPurchaseLimits
import com.dorredor.android.core_models.list.ShoppingList
import com.dorredor.android.core_models.list.ShoppingListGenericProduct
import com.dorredor.android.core_models.list.ShoppingListItem
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.product.Product

/**
 * ShoppingListManager
 * * RESPONSIBILITIES:
 * - Orchestrates complex product-to-list workflows.
 * - Enforces business rules (e.g., list length limits).
 * - Provides high-level bulk operations.
 */
class ShoppingListManager(
    private val listRepository: ShoppingListRepository,
    private val configurationRepository: ConfigurationRepository,
    featureToggleRepository: FeatureFlagProvider,
) : UpdateProductUseCase {

    /**
     * Read once when the manager is created, so later changes to the flag have no effect on this
     * instance. When false, addGenericItem and setItemChecked write a null sortId.
     */
    private val bulkAddGenerics: Boolean = featureToggleRepository.isFlagEnabled(FeatureFlag2.DEV_BULK_ADD_GENERICS)

    // --- Core Data Operations ---

    /**
     * Saves items after clearing their check status and resetting qty to 0.
     */
    override suspend fun saveItems(items: List<ShoppingListItem>) {
        // Every item passed in is stored unchecked with quantity 0, whatever its incoming state.
        val itemsToSave = items.map { 
            it.copy(status = CheckState.UNCHECKED, qty = 0) 
        }
        listRepository.insertItems(itemsToSave)
    }

    /**
     * Returns the current item count for a list.
     */
    override suspend fun getItemsByListId(listId: Long): Int {
        return listRepository.countListItems(listId)
    }

    /**
     * Passes straight through to the repository. addProductToList compares this count, not the
     * total item count, against the configured maximum.
     */
    override suspend fun countSpecificItems(listId: Long): Int {
        return listRepository.countSpecificItems(listId)
    }

    override suspend fun deleteItemsForList(listId: Long) {
        listRepository.deleteItemsForList(listId)
    }

    /**
     * The list is fetched before the write and returned even if the write changes nothing. It is
     * null when no list has the item's listId.
     */
    override suspend fun resetItem(item: ShoppingListItem): ShoppingList? {
        val list = listRepository.getListById(item.listId)
        val resetItem = item.copy(status = CheckState.UNCHECKED, qty = 0)
        listRepository.deleteListItem(resetItem)
        return list
    }

    /**
     * Unlike the add paths, no 99 cap is applied, so the given quantity is stored as is.
     */
    override suspend fun setItemQuantity(
        item: ShoppingListItem,
        quantity: Int,
    ): ShoppingListItem {
        val updatedItem = item.copy(qty = quantity)
        listRepository.deleteListItem(updatedItem)
        return updatedItem
    }

    override suspend fun addSpecificProduct(
        product: Product,
        listId: Long,
        quantity: Int,
    ) {
        // The product id as a string is the key that finds SPECIFIC items in the list.
        val legacySku = product.id.toString()
        val existingItem = listRepository.updateListItemStatus(legacySku, listId, MatchScope.SPECIFIC)
        // Quantity is capped at 99
        val listItem = existingItem?.copy(
            status = CheckState.UNCHECKED,
            qty = quantity.coerceAtMost(99)
        ) ?: ShoppingListItem(
            listId = listId,
            productIdOrName = legacySku,
            type = MatchScope.SPECIFIC,
            status = CheckState.UNCHECKED,
            qty = quantity.coerceAtMost(99)
        )

        // A zero or negative quantity turns the call into a reset of the built item, and no
        // product data is stored. For example, quantity -2 passes through coerceAtMost unchanged
        // and ends here.
        if (quantity <= 0) {
            resetItem(listItem)
            return
        }

        val product = product.toShoppingListProduct()

        listRepository.addItemWithProduct(listItem, product)
    }

    /**
     * Returns null when no list has the FAVOURITE type. Otherwise adding a product that is already
     * present with a non-zero quantity resets it to quantity 0 instead of adding it again.
     */
    override suspend fun addProductToFavourites(product: Product): AddToListResult? {
        val lists = listRepository.getAllLists()

        val design = lists.firstOrNull { it.type == ListType.FAVOURITE.type } ?: return null

        // Count taken before any change, and reported in the result of the reset branch.
        val items = getItemsByListId(design.id)
        val existingItem = listRepository.updateListItemStatus(product.id.toString(), design.id, MatchScope.SPECIFIC)

        return if (existingItem != null && existingItem.qty != 0) {
            val resetItem = existingItem.copy(status = CheckState.UNCHECKED, qty = 0)
            listRepository.deleteListItem(resetItem)
            ShoppingListItemAdded(items, resetItem, design)
        } else {
            addProductToList(product, design)
        }
    }

    override suspend fun renameItem(
        listIdUniqueId: Long,
        oldName: String,
        newName: String,
    ) {
        // Returns silently when no GENERIC item with the old name exists.
        val item = listRepository.updateListItemStatus(oldName, listIdUniqueId, MatchScope.GENERIC) ?: return

        val nameItem = item.copy(productIdOrName = newName)
        val originalItem = item.copy(qty = 0)

        val addProducts = listOf(createGenericProduct(newName))
        // Both the quantity-0 copy of the original and the renamed copy go to the repository in
        // one call, together with a generic product for the new name.
        val deleteItems = listOf(originalItem, nameItem)

        listRepository.addAndRemoveShoppingListItemWithProduct(deleteItems, addProducts)
    }

    override suspend fun bulkAddGenericItems(
        listId: Long,
        increaseQuantity: Boolean,
        uncheckableItems: List<String>,
        checkingOff: List<String>,
    ) {
        val allItems = buildList {
            // A base offset is used only when increaseQuantity is set: one past the list's current
            // highest sort value, or 0 for an empty list. Otherwise positions start at 0.
            val maxSort = if (!increaseQuantity) 0 else listRepository.getMaxSortedItem(listId)?.plus(1) ?: 0

            // Each name is kept once, at the position of its last occurrence
            val counts = HashMap<String, Int>()
            // First pass counts occurrences. The second pass skips each name until its count drops
            // to 1, so only the last occurrence is kept. For example, [a, b, a] gives counts a=2,
            // b=1 and yields [b, a].
            for (name in uncheckableItems) {
                counts[name] = (counts[name] ?: 0) + 1
            }
            val distinctItems = ArrayList<String>()
            for (name in uncheckableItems) {
                val occurrences = counts[name] ?: continue
                if (occurrences == 1) {
                    distinctItems.add(name)
                } else {
                    counts[name] = occurrences - 1
                }
            }

            for ((index, item) in distinctItems.withIndex()) {
                // With increaseQuantity and a highest sort of 4, the base is 5, so the items get
                // sortIds 5, 6, 7 and so on.
                val count = if (increaseQuantity) index + maxSort else index
                // Existing GENERIC items are reused, keeping their id. Names not yet in the list
                // get a new item from createGenericItem.
                val currentItem: ShoppingListItem = listRepository.updateListItemStatus(item, listId, MatchScope.GENERIC) ?: createGenericItem(item, listId)

                add(currentItem.copy(status = CheckState.UNCHECKED, qty = 1, sortId = count))
            }

            // Names to check off that match no stored GENERIC item are skipped. Matched items are
            // written unchecked with quantity 0.
            for (item in checkingOff) {
                listRepository.updateListItemStatus(item, listId, MatchScope.GENERIC)?.let {
                    add(it.copy(status = CheckState.UNCHECKED, qty = 0))
                }
            }
        }

        // Only items with id 0 get a generic product built for them. Items with another id are
        // passed without a new product.
        val products = allItems.filter { it.id == 0L }.map { createGenericProduct(it.productIdOrName) }

        listRepository.addAndRemoveShoppingListItemWithProduct(allItems, products)
    }

    override suspend fun addGenericItem(name: String, listId: Long?): ShoppingListItemAdded {
        val list = resolveList(listId)

        // If a GENERIC item with this name already exists, it is reused, and its stored name feeds
        // the product below.
        val shoppingListItem = listRepository.updateListItemStatus(name, list.id, MatchScope.GENERIC)

        // With a highest sort of 7 the new position is 8. An empty list gives 0.
        val index = listRepository.getMaxSortedItem(list.id)?.plus(1)?.toInt() ?: 0

        val listItem = (shoppingListItem ?: createGenericItem(name, list.id)).copy(
            qty = 1,
            status = CheckState.UNCHECKED,
            sortId = if (bulkAddGenerics) index else null
        )

        val product = createGenericProduct(shoppingListItem?.productIdOrName ?: name)

        listRepository.addShoppingListItemWithSingleProduct(listItem, product)

        // The reported item count is always 0 on this path.
        return ShoppingListItemAdded(0, listItem, list)
    }

    override suspend fun addProductToList(product: Product, suppliedList: ShoppingList?, quantity: Int, overMax: Boolean): AddToListResult {
        val list = suppliedList ?: listRepository.createDefaultList()
        // Total count taken before the add, and returned in ShoppingListItemAdded.
        val itemsInList = getItemsByListId(list.id)

        val specificItems = countSpecificItems(list.id)
        val legacySku = product.id.toString()
        val existingItem = listRepository.updateListItemStatus(legacySku, list.id, MatchScope.SPECIFIC)
        val config = configurationRepository.awaitAppConfig().lists.maxItems

        val listItem: ShoppingListItem? = if (existingItem == null) {
            // The limit only blocks new entries. An item already in the list is always updated,
            // even when the list is at or over the maximum, and overMax = true skips the check
            // entirely.
            if (!overMax && specificItems >= config) null
            else ShoppingListItem(listId = list.id, productIdOrName = legacySku, type = MatchScope.SPECIFIC, status = CheckState.UNCHECKED, qty = quantity.coerceAtMost(99))
        } else {
            // Quantity is capped at 99
            existingItem.copy(
                status = CheckState.UNCHECKED,
                qty = (existingItem.qty + quantity).coerceAtMost(99)
            )
        }

        val product = product.toShoppingListProduct()

        // The overflow is reported as the count past the maximum. For example, 100 specific items,
        // a maximum of 100 and a quantity of 3 give ItemCountChanged(3).
        return if (listItem == null) ItemCountChanged(specificItems + quantity - config) else {
            listRepository.addItemWithProduct(listItem, product)
            // The stored item, with the row id that later quantity changes write over.
            ShoppingListItemAdded(itemsInList, listRepository.updateListItemStatus(legacySku, list.id, MatchScope.SPECIFIC) ?: listItem, list)
        }
    }

    override suspend fun addProductToListById(product: Product, listId: Long?, quantity: Int, overMax: Boolean): AddToListResult {
        val list = resolveList(listId)
        return addProductToList(product, list, quantity, overMax)
    }

    override suspend fun resolveList(listId: Long?): ShoppingList {
        // A null id, or an id with no stored list, falls back to createDefaultList.
        return listId?.let { listRepository.getListById(it) } ?: listRepository.createDefaultList()
    }

    override suspend fun setItemChecked(item: ShoppingListItem, checked: Boolean): ShoppingListItem {
        val checkedState = if (checked) CheckState.CHECKED else CheckState.UNCHECKED
        // Only unchecking a GENERIC item moves it to the end. With a highest sort of 4 it gets
        // sortId 5. Checking an item, or unchecking a SPECIFIC item, gives a null sortId.
        val sortIndex = if (!checked && item.type == MatchScope.GENERIC) {
            val maxSort = listRepository.getMaxSortedItem(item.listId)
            maxSort?.plus(1)?.toInt() ?: 0
        } else null

        val updated = item.copy(status = checkedState, sortId = if (bulkAddGenerics) sortIndex else null)
        listRepository.deleteListItem(updated)
        return updated
    }

    companion object {
        /**
         * Facade to create a data bundle for a generic product.
         */
        fun createGenericProduct(name: String?): ShoppingListGenericProduct {
            // Every generic product gets this fixed aisle and an order of 99999.0. The escaped \$
            // keeps "$STORE" as literal text rather than a Kotlin string template.
            val aisle = "My Products"

            val location = ListProductLocation(
                order = 99999.0,
                aisleSide = null,
                shelf = null,
                aisle = aisle,
                facing = null,
                description = "Aisle information is not available for this product. Please ask a Team Member at \$STORE to help you find this product.",
            )

            return ShoppingListGenericProduct(
                primaryId = 0,
                name = name.orEmpty(),
                locations = listOf(location),
            )
        }

        /**
         * A field-by-field copy from Product into the list model. Nullable image lists, purchase
         * limits, pricing and pricing unit stay null when the source field is null.
         */
        fun Product.toShoppingListProduct(): ShoppingListProduct {
            return ShoppingListProduct(
                productId = this.id.toString(),
                brand = this.brand,
                name = this.name,
                description = this.description,
                internalShortDescription = this.internalShortDescription,
                longDescription = this.longDescription,
                imageIds = this.imageIds?.map { ListProductImageUri(it.altText, it.type, it.uri) },
                imageUris = this.imageUris?.map { ListProductImageUri(it.altText, it.type, it.uri) },
                locations = this.locations.map {
                    // Arguments are positional, so the mapping depends on the parameter order of
                    // the ListProductLocation constructor.
                    ListProductLocation(it.aisle, it.aisleSide, it.description, it.facing, it.order, it.shelf)
                },
                purchaseLimits = this.purchaseLimits?.let {
                    ListProductPurchaseLimits(it.promotionalLimit, it.retailLimit, it.allowedQty)
                },
                pricing = this.pricing?.let {
                    ListProductPricing(
                        now = it.now,
                        was = it.was,
                        saveAmount = it.saveAmount,
                        priceDescription = it.priceDescription,
                        savePercent = it.savePercent,
                        comparable = it.comparable,
                        promotionUri = it.promotionUri,
                        promotionType = it.promotionType,
                        specialType = it.specialType,
                        offerDescription = it.offerDescription,
                        offerComparable = it.offerComparable,
                        endsIn = it.endsIn,
                        saveStatement = it.saveStatement,
                        onlineSpecial = it.onlineSpecial,
                        unit = it.unit?.let { unit ->
                            ListProductPricingUnit(
                                unit.ofMeasureType,
                                unit.ofMeasureUnits,
                                unit.ofMeasureQuantity,
                                unit.price,
                                unit.quantity,
                                unit.isWeighted,
                            )
                        },
                        promoId = it.promoId,
                    )
                },
                size = this.size,
                availability = this.availability,
                restrictions = this.restrictions,
            )
        }

        /**
         * New generic items start unchecked with quantity 1. Callers override status, quantity and
         * sortId with copy as needed.
         */
        fun createGenericItem(name: String, listId: Long): ShoppingListItem =
            ShoppingListItem(
                listId = listId,
                productIdOrName = name,
                type = MatchScope.GENERIC,
                status = CheckState.UNCHECKED,
                qty = 1
            )
    }

}
