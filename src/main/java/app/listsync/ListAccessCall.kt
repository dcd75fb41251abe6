/*
 * Fetches access details for a list by server id, using the access token type when authenticated
 * and the guest token type otherwise.
 */
package app.listsync

import app.auth2.TokenType

class ListAccessCall(
    private val authenticated: Boolean,
    private val repository: ShoppingListRepositoryImpl,
    private val listId: String,
) {

    suspend fun run() = run {
        val tokenType = if (authenticated) {
            TokenType.COLES_ACCESS_TOKEN
        } else {
            TokenType.GUEST
        }
        repository.listApi.getListAccess(listId, tokenType)
    }
}
