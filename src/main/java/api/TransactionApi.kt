/*
 * Reads transaction history, both as a paged list and as the details of one transaction. Each call
 * carries a TokenType request tag.
 */
package api

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.TransactionDetailsResponse
import com.dorredor.android.capp_network.bff_domain.api.models.TransactionsListResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Tag

interface TransactionApi {
    /**
     * page and limit are sent as text, so "2" and "20" produce page=2&limit=20.
     */
    @GET("v3/api/1/transactionHistory")
    suspend fun getTransactions(
        @Query("page") page: String,
        @Query("limit") limit: String,
        @Query("inStoreOnly") inStoreOnly: Boolean,
        @Query("includeWATobacco") includeWATobacco: Boolean,
        @Tag authorization: TokenType,
    ): TransactionsListResponse

    /**
     * The id is URL-encoded into the path segment.
     */
    @GET("v3/api/1/transactionHistory/{id}")
    suspend fun getTransactionDetails(
        @Path("id") id: String,
        @Tag authorization: TokenType,
    ): TransactionDetailsResponse
}
