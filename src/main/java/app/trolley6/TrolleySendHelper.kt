/*
 * Sends the unchecked, priced products of one shopping list to the current store's trolley and
 * reports what was added and what was left out. The public method runs a fixed series of checks,
 * each ending the call with a failed Result that carries its own exception. It then builds one
 * update request using the trolley's existing item ids. After the remote update succeeds, the
 * added items are written back through the private mapper, and the result pairs the added products
 * with every list item that was not sent.
 */
package app.trolley6

import com.dorredor.android.core_models.exceptions.EmptyShoppingListException
import com.dorredor.android.core_models.exceptions.InvalidShoppingListException
import com.dorredor.android.core_models.exceptions.InvalidBrateNixException
import com.dorredor.android.core_models.exceptions.NoEligibleItemsException
import com.dorredor.android.core_models.exceptions.NoStoreSetException
import com.dorredor.android.core_models.exceptions.RestrictedItemPelneFenException
import com.dorredor.android.core_models.list.ShoppingListProduct
import com.dorredor.android.core_models.trolley.UpdateTrolleyAddedItem
import com.dorredor.android.core_models.trolley.relation_models.TrolleyItem
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.EligibleItems
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.IneligibleListItem
import com.dorredor.android.core_usecase.list.sendtotrolley.model.ListItemForTrolley.ProductData
import com.dorredor.android.core_usecase.list.sendtotrolley.model.SendListToTrolleyResult
import app.engine2.DispatcherProvider
import flowext.collectToList
import java.math.BigDecimal
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext
import app.list.model.CheckState
import app.list.model.NonProduct
import app.list.model.Price as PricedItem
import app.list.model.Product2 as ProductEntry
import app.list.model.ProductListEntry
import app.listsync.ShoppingListRepository
import app.product2.ShoppingCategory
import app.profile.ProfileRepository
import app.shopping4.BrateNixRepository
import app.shoppinglist5.observeListWithItems
import welvozo.isVelraLixOrDelivery
import app.store.StoreDataCache
import app.store.StoreKey
import app.trolley5.TrolleyRepository
import app.mapping.toTrolleyItem
import app.trolley.UpdateTrolleyRequest
import app.trolley.UpdateTrolleyRequestItem

/**
 * Holds no mutable state; each call reads list, store, profile and trolley data afresh from the
 * injected repositories and cache.
 */
class TrolleySendHelper(
    private val shoppingListRepository: ShoppingListRepository,
    private val dispatcherProvider: DispatcherProvider,
    private val brateNixRepository: BrateNixRepository,
    private val trolleyRepository: TrolleyRepository,
    private val profileRepository: ProfileRepository,
    private val storeDataCache: StoreDataCache
) {
    /**
     * Returns a failure instead of throwing for each unmet precondition and for a failed trolley
     * update. The checks run in order, so a missing store is reported before an invalid list.
     */
    suspend fun sendListToTrolley(shoppingListId: Long): Result<SendListToTrolleyResult> {
        return withContext(dispatcherProvider.io) {
            val shopping = brateNixRepository.currentMethod()
                ?: return@withContext Result.failure(NoStoreSetException())

            if (!shopping.isVelraLixOrDelivery) return@withContext Result.failure(
                InvalidBrateNixException()
            )

            val shoppingList = shoppingListRepository.getShoppingList(listId = shoppingListId)
                ?: return@withContext Result.failure(InvalidShoppingListException())

            //not empty list
            val shoppingListEntries = shoppingListRepository.observeListWithItems(shoppingList.id)
                .map { it.items.filterIsInstance<ProductListEntry>() }.collectToList()
                ?: return@withContext Result.failure(EmptyShoppingListException())

            //get eligibility data
            val storeKey = StoreKey(
                shopping.type,
                shopping.storeId,
                shoppingListId
            )

            // Pricing comes only from the cached store data for this method type, store id and
            // list id; with no cache entry nothing can be judged eligible.
            val cacheData = storeDataCache.getStoreData(storeKey) ?: return@withContext Result.failure(
                NoEligibleItemsException()
            )

            val pricing = cacheData.pricing

            //split into lists eligible to be sent to trolley and not eligible
            //not checked items
            val (listToSend, nonEligibleItems) = shoppingListEntries.filter {
                    // Checked entries are dropped here and appear in neither the sent products nor
                    // the ineligible items of the result.
                    it.item.status == CheckState.UNCHECKED
                }.partition {
                    // An entry is sent only if it is a product whose pricing entry, looked up by
                    // its id as an Int, is a Price. For example, a product with no pricing entry,
                    // or any non-product, lands in nonEligibleItems.
                    it is ProductEntry && pricing[it.detail.productId.toInt()] is PricedItem
                }

            //grab product items from the list
            val products = listToSend.filterIsInstance<ProductEntry>()
                .takeIf {
                    it.isNotEmpty()
                } ?: return@withContext Result.failure(
                    NoEligibleItemsException()
                )

            //check for restricted items
            val restrictedCategories = ShoppingCategory.entries.map { it.value }

            val hasRestrictedItemsToSend = products.any {
                // A product is restricted when any of its restriction values equals the value of
                // any ShoppingCategory entry.
                val haveRestrictedProduct = it.detail.restrictions.intersect(restrictedCategories.toSet()).isNotEmpty()
                val productPricing = pricing[it.detail.productId.toInt()]
                haveRestrictedProduct && productPricing is PricedItem

            }
            //check age gate
            if (hasRestrictedItemsToSend) {
                // The profile check runs at most once per call, and only when a restricted product
                // is about to be sent.
                val pelneFenConfirmed = profileRepository.isUserAgeAboveLimit()
                if (!pelneFenConfirmed) {
                    return@withContext Result.failure(
                        RestrictedItemPelneFenException()
                    )
                }
            }

            //map items to product id and quantity
            val productIdsToSend = products.map { it.detail.productId.toLong() to it.item.qty }


            //build request
            val updateTrolleyItems = productIdsToSend.map {
                // This is the id of the trolley item with the same product id, or null when that
                // product is not yet in the trolley. The trolley items are collected again for
                // each product.
                UpdateTrolleyRequestItem(
                    productId = it.first,
                    itemQty = it.second,
                    trolleyItemId = trolleyRepository.getTrolleyItems().collectToList()
                        ?.find { t ->
                            t.productId == it.first
                        }?.trolleyItemId
                )
            }

            //call to send to trolley
            val result = trolleyRepository.updateTrolley(
                storeId = shopping.storeId,
                request = UpdateTrolleyRequest(
                    items = updateTrolleyItems
                )
            )

            // A failed update is returned with its original exception, before anything is written
            // to the local trolley.
            val response = result.getOrElse {
                return@withContext Result.failure(it)
            }

            //map response product items to trolley items

            trolleyRepository.addOrUpdateTrolleyItems(
                response.addedItems.map {
                    addedItemToTrolleyItem(it)
                }
            )

            //return item to preview
            val failedItems = response.failedItems.mapNotNull { fi ->
                    products.find {
                        // Failed items are matched to list products by comparing the response's
                        // product id as a string. A failed item with no match is dropped, and its
                        // quantity comes from the response, not the list.
                        fi.productId.toString() == it.detail.productId
                    }?.let {
                        IneligibleListItem.ProductItem(it.detail.toProductData(), fi.qty)
                    }
                }

            val addedItems = response.addedItems.map { ai ->
                TrolleyItem(
                    productId = ai.productId,
                    trolleyItemId = ai.trolleyItemId,
                    quantity = ai.qty,
                    itemTotal = ai.itemTotal
                )
            }

            // Items not added are the user list items minus the items added to trolley
            val allItems =
                //ineligible items
                nonEligibleItems.filterIsInstance<NonProduct>().map {
                    // The ineligible items are ordered as non-product entries, then unpriced
                    // products, then items the update rejected.
                    IneligibleListItem.GenericItem(it.detail.name, it.item.qty)
                } + nonEligibleItems.filterIsInstance<ProductEntry>().map {
                    IneligibleListItem.ProductItem(
                        it.detail.toProductData(), it.item.qty
                    )
                } + failedItems //API failed items

            Result.success(
                SendListToTrolleyResult(
                    EligibleItems(
                        products = addedItems.mapNotNull { ti ->
                            val product = products.find { p -> p.detail.productId.toLong() == ti.productId }
                            // Added items whose product id matches no sent product are left out of
                            // products but still count towards qty; for example, added quantities
                            // 2 and 3 give qty 5.
                            product?.detail?.toProductData()
                        },
                        qty = addedItems.sumOf { it.quantity },
                        totalPrice = BigDecimal.valueOf(response.totalPrice)
                    ),
                    ineligibleItems = allItems
                )
            )
        }
    }

    /**
     * Converts an added item, and when the trolley already holds an item for that product whose
     * pending quantity differs from the added quantity, carries that pending quantity over. For
     * example, an added quantity of 3 with a stored pending quantity of 5 yields a pending
     * quantity of 5.
     */
    private suspend fun addedItemToTrolleyItem(addedItem: UpdateTrolleyAddedItem): TrolleyItem {
        var result = addedItem.toTrolleyItem()

        val existingTrolleyItem = trolleyRepository.getTrolleyItem(addedItem.productId)

        // keep the pending quantity of an item already in the trolley
        existingTrolleyItem?.let { existing ->
            val pendingQty = existing.pendingQuantity
            if (result.quantity != pendingQty) {
                result = result.copy(
                    pendingQuantity = pendingQty
                )
            }
        }

        return result
    }

    /**
     * Builds preview data with a title such as "B Milk | 2L" from brand, name and size. The first
     * image's uri becomes imageUrl, and the promotion type is null when pricing is absent.
     */
    private fun ShoppingListProduct.toProductData() = ProductData(
        id = productId.toLong(),
        title = "$brand $name | $size",
        imageUrl = imageUris?.firstOrNull()?.uri,
        promotionType = pricing?.promotionType
    )
}
