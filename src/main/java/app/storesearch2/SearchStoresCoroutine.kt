/*
 * Fetches stores around the given point and passes each emission to a FlowTransformer built from
 * responseData and this view model. Coordinates reach getStores as text, and flowOn runs the
 * upstream on the IO dispatcher while collection stays in the caller's context.
 */
package app.storesearch2

import app.orders.widget.FlowTransformer
import store.brand.Brand
import store.brand.BrandLookup
import app.list.validation.ProductScope
import app.list.validation.QuantityLimit
import storesearch.StoreSearchResultsBundle
import kotlinx.coroutines.flow.flowOn

internal suspend fun StoreSearchViewModel.`searchStoresCoroutine`(
    latitude: Double,
    longitude: Double,
    radius: Double,
    numberOfStores: QuantityLimit,
    lowerBound: Double?,
    upperBound: Double?,
    responseData: String,
) {
    val expectedBrands = (searchBundle as StoreSearchResultsBundle).result
    val latitudeText = latitude.toString()
    val longitudeText = longitude.toString()
    // One ProductScope value narrows the filter to a single brand id; any other scope sends every
    // id from BrandLookup.brandIds().
    val brandIds = if (expectedBrands == ProductScope.COLES) listOf(Brand.COLES_SUPER.brandId) else BrandLookup.brandIds()
    storeSearchUseCase.getStores(radius, numberOfStores, latitudeText, longitudeText, lowerBound, upperBound, brandIds).flowOn(dispatcherProvider.io).collect(
        FlowTransformer(responseData, 20, this))
}
