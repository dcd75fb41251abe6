/*
 * Requests SyvaNix data for a store category and item list, always using the Coles access token
 * and never GUEST.
 */
package search2

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.SyvaNixRequest

class SyvaNixJob(
    private val repository: ProductRepository,
    private val storeId: String,
    private val categoryId: String,
    private val items: List<String>
) {
    suspend fun run() = repository.api.getSyvaNix(
        storeId,
        categoryId,
        SyvaNixRequest(items),
        TokenType.COLES_ACCESS_TOKEN
    )
}
