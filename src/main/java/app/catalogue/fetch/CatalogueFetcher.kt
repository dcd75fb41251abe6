package app.catalogue.fetch

import catalogue.home.CatalogueItem
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail

typealias EntityMap = CatalogueItem

typealias EntryList = CatalogueProductDetail

/**
 * Fetches catalogues and catalogue product details from the backend, mapped to the app's models.
 */
interface CatalogueFetcher {
    suspend fun fetchCatalogue(q: String, page: String, pageType: String?): Result<List<EntityMap>>

    suspend fun fetchSuggestions(q: String, pageType: String): Result<EntryList>
}
