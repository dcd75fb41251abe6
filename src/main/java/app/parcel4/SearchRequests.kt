/*
 * Kotlin factory named like SearchRequest, so calls read as construction while letting callers
 * leave out the optional fields.
 */
package app.parcel4

import com.dorredor.android.core_models.product.categories.Category

/**
 * Arguments go by position to the SearchRequest constructor with a trailing 0. Omitted filters
 * become an empty list and the other omitted options null.
 */
fun SearchRequest(
    searchId: String,
    searchTerm: String,
    sessionId: String,
    ccpUserId: String?,
    visitorId: String?,
    storeId: String,
    filters: List<*> = emptyList<Any>(),
    category: Category? = null,
    correlationId: String? = null,
    brateNix: String,
    start: String,
    limit: String,
    sortBy: String? = null,
    productsOfInterest: Boolean? = null,
    loggedInToRetailer: Boolean? = null,
): SearchRequest = SearchRequest(searchId, searchTerm, sessionId, ccpUserId, visitorId, storeId, filters, category, correlationId, brateNix, start, limit, sortBy, loggedInToRetailer, 0)
