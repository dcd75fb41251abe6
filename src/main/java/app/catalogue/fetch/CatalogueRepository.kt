/*
 * Wraps each catalogueApi call in runCatching, so a thrown exception becomes a failed Result, then
 * hands that Result to foldResult with a mapper and an error handler. fetchCatalogue maps the
 * sales response with CatalogueItemsMapper, and fetchSuggestions maps getProductDetail's response
 * with ProductDetailMapper. Both error handlers are built with this repository instance.
 */
package app.catalogue.fetch

import androidx.room.migration.bundle.a_2
import app.catalogue.api.CatalogueApi
import app.error.ErrorMapper
import app.catalogue.fetch.ResultFold as MissingFieldThrower

class CatalogueRepository(
    private val catalogueApi: CatalogueApi,
    @JvmField val domainExceptionMapper: ErrorMapper,
) : CatalogueFetcher {
    override suspend fun fetchCatalogue(
        q: String,
        page: String,
        pageType: String?,
    ): Result<List<EntityMap>> =
        runCatching {
            catalogueApi.getCatalogueSales(q, page, pageType)
        }.let { result2 ->
            MissingFieldThrower.foldResult(result2, mapper = CatalogueItemsMapper(), errorHandler = CatalogueErrorHandler(this))
        }

    override suspend fun fetchSuggestions(
        q: String,
        pageType: String,
    ): Result<EntryList> =
        runCatching {
            catalogueApi.getProductDetail(q, pageType)
        }.let { result2 ->
            MissingFieldThrower.foldResult(
                result2,
                ProductDetailMapper(),
                CatalogueFallbackHandler(this),
            )
        }
}
