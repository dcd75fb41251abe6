/*
 * Fetches address suggestions for a query, capped by maxResults, and converts each response entry
 * into a DeliveryAddressSuggestion.
 */
package delivery2

import app.address2.DeliveryAddressSuggestion
import app.auth2.TokenType

class AddressSuggestionsCoroutine(
    private val repository: NativeAddressManagementRepository,
    private val query: String,
    private val maxResults: Int,
) {
    suspend operator fun invoke(): List<DeliveryAddressSuggestion> {
        return repository.namApi.fetchAddressSuggestions(
            query = query,
            maxResults = maxResults,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).map {
            // The response order is kept and each entry's text becomes displayText; errors from
            // the call are thrown to the caller.
            DeliveryAddressSuggestion(
                globalAddressKey = it.globalAddressKey,
                displayText = it.text,
            )
        }
    }
}
