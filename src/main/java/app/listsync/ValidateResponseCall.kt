/*
 * Validates a list path remotely with the access token. A null path skips the request and counts
 * as success, while any non-2xx response throws HttpException.
 */
package app.listsync

import app.auth2.TokenType
import retrofit2.HttpException
import retrofit2.Response

class ValidateResponseCall(
    private val repository: ShoppingListRepositoryImpl,
    private val path: String?,
) {

    suspend fun run() {
        val response = path
            ?.let { repository.listApi.validateResponse(it, TokenType.COLES_ACCESS_TOKEN) }
            ?: Response.success(Unit)
        if (!response.isSuccessful) {
            throw HttpException(response)
        }
    }
}
