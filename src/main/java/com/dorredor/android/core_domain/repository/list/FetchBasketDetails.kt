/*
 * Prices a shopping list's basket through the backend and keeps the result locally. The given
 * items become a request, and the response's pricing and locations are written into the store
 * cache for this session, list and facility. The total status is then mapped to a success or a
 * BasketDetailsException failure, which is returned with per-item pricing and locations.
 */
package com.dorredor.android.core_domain.repository.list

import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.BasketDetailsResponse
import app.list.model.BasketDetails
import app.list.model.BasketTotal
import app.list.model.Location2
import app.list.model.ProductQty
import app.listsync.ShoppingListRepositoryImpl
import listsync.mapToBasketPricing
import app.shopping6.BrateNixType
import app.store.StoreData
import app.store.StoreKey

/**
 * Fetches the basket details for the given items and caches each item's pricing and location.
 */
public suspend fun ShoppingListRepositoryImpl.FetchBasketDetails(
    listId: String,
    session: BrateNixType,
    items: List<ProductQty>,
    facilityNumber: Long,
): BasketDetails {
    // Each item's checked flag becomes CHECKED or UNCHECKED, while product id and quantity pass
    // through unchanged, in input order.
    val request = BasketDetailsRequest(
        items = items.map { item ->
            BasketDetailsRequest.BasketItem(
                id = item.productId,
                qty = item.qty,
                status = if (item.checked) BasketDetailsRequest.BasketItem.Status.CHECKED
                else BasketDetailsRequest.BasketItem.Status.UNCHECKED,
            )
        },
    )
    // Exceptions from this call are not caught here and reach the caller before anything is
    // cached.
    val basketDetails = api.getBasketDetails(listId, session.value, request)
    basketDetails.items.forEach {
        val key = StoreKey(session, listId, facilityNumber)
        val productId = it.productId
        val pricing = it.pricing.mapToBasketPricing()
        val location = it.location?.let { itemLocation -> Location2(itemLocation.name, itemLocation.sortOrder) }
        // The entry for this session, list and facility is created with empty pricing and location
        // maps on first use, then reused for every later item.
        val storeData = storeCache.dataByKey.getOrPut(key) {
            StoreData(key, LinkedHashMap(), LinkedHashMap())
        }
        // Pricing is always overwritten, so a product id repeated in the response keeps the last
        // item's value.
        storeData.pricingById[productId] = pricing
        // An item without a location leaves any location cached earlier for that product in place.
        if (location != null) {
            storeData.locationById[productId] = location
        }
    }
    // The status string is compared with the enum constant names, so any value matching none of
    // them yields Unknown rather than an exception.
    val basketTotal = when (basketDetails.basketTotal.totalStatus) {
        BasketDetailsResponse.BasketTotal.Status.validTotal.name -> Result.success(
            BasketTotal(
                total = basketDetails.basketTotal.total!!,
                saving = basketDetails.basketTotal.saving!!,
            )
        )

        BasketDetailsResponse.BasketTotal.Status.limitFailed.name ->
            Result.failure(BasketDetailsException.ItemLimitExceeded())
        BasketDetailsResponse.BasketTotal.Status.notApplicable.name ->
            Result.failure(BasketDetailsException.NotApplicable)
        else -> Result.failure(BasketDetailsException.Unknown)
    }
    // These maps are built from this response, not read from the cache, so they hold only this
    // call's items. Location omits items whose location is null.
    return BasketDetails(
        basketTotal = basketTotal,
        pricing = basketDetails.items.associate { it.productId to it.pricing.mapToBasketPricing() },
        location = basketDetails.items.filter {
            it.location != null
        }.associate {
            val itemLocation = it.location!!
            it.productId to Location2(itemLocation.name, itemLocation.sortOrder)
        },
    )

}
