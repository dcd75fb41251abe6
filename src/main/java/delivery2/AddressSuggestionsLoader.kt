/*
 * Wraps AddressSuggestionsCoroutine in runCatching, so a failed fetch yields a failed Result
 * rather than a thrown exception, then applies mapResult with AddressSuggestionsMapper.
 */
package delivery2

import app.address2.DeliveryAddressSuggestion
import app.result2.mapResult

class AddressSuggestionsLoader(
    private val repository: NativeAddressManagementRepository,
    private val query: String,
    private val maxResults: Int,
) {
    suspend operator fun invoke(): Result<List<DeliveryAddressSuggestion>> {
        return runCatching { AddressSuggestionsCoroutine(repository, query, maxResults).invoke() }.mapResult(AddressSuggestionsMapper(repository))
    }
}
