package delivery2

import androidx.room.migration.bundle.a_2
import app.result2.mapWith

class GlobalAddressDetailLoader(
    private val repository: NativeAddressManagementRepository,
    private val gnafPid: String,
) {
    /**
     * The coroutine's invoke is passed as a reference rather than called here, and the same
     * repository also builds the mapper.
     */
    suspend operator fun invoke(): Result<NativeAddressManagementResult> {
        return a_2.j2(GlobalAddressDetailCoroutine(repository, gnafPid)::invoke).mapWith(GlobalAddressDetailMapper(repository))
    }
}
