/*
 * Sends a create-list request carrying the stored name to the list API, using the access token
 * type, and returns the raw response.
 */
package app.listsync

import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListRequest
import com.dorredor.android.capp_network.bff_domain.api.models.list.CreateListResponse
import app.auth2.TokenType

class CreateListCall(
    private val repository: ShoppingListRepositoryImpl,
    private val name: String,
) {

    suspend fun run(): CreateListResponse {
        return repository.listApi.createList(
            CreateListRequest(name),
            TokenType.COLES_ACCESS_TOKEN,
        )
    }
}
