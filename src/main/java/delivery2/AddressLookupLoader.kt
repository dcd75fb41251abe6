package delivery2

import androidx.room.migration.bundle.a_2
import app.result2.mapWith

class AddressLookupLoader(
    private val repository: NativeAddressManagementRepository,
    private val query: String,
) {
    /**
     * The coroutine's invoke is passed as a reference rather than called here, and the same
     * repository also builds the mapper.
     */
    suspend operator fun invoke(): Result<NativeAddressManagementResult> {
        return a_2.j2(AddressLookupCoroutine(repository, query)::invoke).mapWith(AddressLookupMapper(repository))
    }
}
