/*
 * Wraps two suspend list-sync calls so each one passes the same fixed token type and callers never
 * choose it.
 */
package listapi

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncResponse
import com.dorredor.android.capp_network.bff_domain.api.models.ListSyncUpdateRequest

/**
 * List-sync calls with the signed-in user's token, as api.ApiRequests makes them for Java callers.
 */
object ShoppingListApiCalls {

    /**
     * Reads one list for a store; listId, storeId and brateNix pass through unchanged.
     */
    suspend fun getList(api: ShoppingListApi, listId: String, storeId: String, brateNix: String): ListSyncResponse =
        api.fetchListSync(listId, storeId, brateNix, TokenType.COLES_ACCESS_TOKEN)

    /**
     * Sends the update request for that list and returns the ListSyncResponse the API call gives
     * back.
     */
    suspend fun patchList(
        api: ShoppingListApi,
        listId: String,
        storeId: String,
        brateNix: String,
        request: ListSyncUpdateRequest,
    ): ListSyncResponse = api.updateListSync(listId, storeId, brateNix, request, TokenType.COLES_ACCESS_TOKEN)
}
