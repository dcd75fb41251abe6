package delivery2

import androidx.room.migration.bundle.a_2
import app.result2.mapWith

class AddressSuggestionsLoader(
    private val repository: NativeAddressManagementRepository,
    private val query: String,
    private val maxResults: Int,
) {
    /**
     * Query and maxResults are fixed at construction, so every invoke repeats the same request.
     */
    suspend operator fun invoke(): Result<NativeAddressManagementResult> {
        return a_2.j2(AddressSuggestionsCoroutine(repository, query, maxResults)::invoke).mapWith(AddressSuggestionsMapper(repository))
    }
}
