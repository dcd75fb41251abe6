package catalogue

import catalogue.home.CatalogueItem
import com.dorredor.android.core_models.catalogue.CatalogueProductDetail

/**
 * The weekly catalogues of the current shopping method, and the products of one catalogue tile.
 */
interface CatalogueSource {
    suspend fun loadCatalogue(brateNix: String?, storeId: String?): Result<List<CatalogueItem>>

    suspend fun loadCatalogueIds(title: String): Result<CatalogueProductDetail>
}

interface DefaultCatalogueSource : CatalogueSource
