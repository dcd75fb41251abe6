package delivery2

import androidx.room.migration.bundle.a_2
import app.result2.mapWith

class UserDeliveryAddressesLoader(
    private val repository: NativeAddressManagementRepository,
) {
    /**
     * Each invoke refetches the whole address list; nothing is cached here.
     */
    suspend operator fun invoke(): Result<NativeAddressManagementResult> {
        return a_2.j2(UserDeliveryAddressesCoroutine(repository)::invoke).mapWith(UserDeliveryAddressesMapper(repository))
    }
}
