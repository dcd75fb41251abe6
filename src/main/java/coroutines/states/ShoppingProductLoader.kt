/*
 * Supplies products for a key by reading the saved BrateNix value and the current method name,
 * then forwarding both with the key to the products repository. A missing value or method name
 * becomes an empty string. loadProducts returns search results and loadShoppingProducts returns
 * recommendations.
 */
package coroutines.states

import appconfig.ConfigurationRepository
import search2.ProductsRepository
import app.shopping4.BrateNixRepository

class ShoppingProductLoader(
    private val productsRepository: ProductsRepository,
    private val brateNixRepository: BrateNixRepository,
    configurationRepository: ConfigurationRepository
) : ProductLoader {

    override suspend fun loadProducts(key: String) =
        brateNixRepository.savedBrateNix()?.value.orEmpty().let { brateNixValue ->
            productsRepository.loadSearchResults(
                key,
                brateNixRepository.currentMethodName().orEmpty(),
                brateNixValue
            )
        }

    /**
     * This takes the same inputs as loadProducts and differs only in the repository call, so any
     * change to how the value or method name is read must be made in both.
     */
    override suspend fun loadShoppingProducts(key: String) =
        brateNixRepository.savedBrateNix()?.value.orEmpty().let { brateNixValue ->
            productsRepository.loadRecommendations(
                key,
                brateNixRepository.currentMethodName().orEmpty(),
                brateNixValue
            )
        }
}
