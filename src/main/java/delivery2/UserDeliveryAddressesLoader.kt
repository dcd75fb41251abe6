/*
 * Runs UserDeliveryAddressesCoroutine inside runCatching, so a failed fetch yields a failed Result
 * instead of a thrown exception, then applies mapResult with UserDeliveryAddressesMapper.
 */
package delivery2

import app.result2.mapResult
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

class UserDeliveryAddressesLoader(
    private val repository: NativeAddressManagementRepository,
) {
    suspend operator fun invoke(): Result<List<UserDeliveryAddressItem>> {
        return runCatching { UserDeliveryAddressesCoroutine(repository).invoke() }.mapResult(UserDeliveryAddressesMapper(repository))
    }
}
