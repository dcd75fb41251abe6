/*
 * Runs address validation and returns the outcome as a Result. Any thrown error becomes a
 * NativeAddressManagementApiException through the repository's mapper.
 */
package delivery2

import app.result2.mapResult
import app.address2.AddressValidation
import app.address2.GlobalAddressDetail

internal class ValidateAddressFlow(
    private val repository: NativeAddressManagementRepository,
    private val addressInput: GlobalAddressDetail,
) {
    suspend operator fun invoke(): Result<AddressValidation> =
        runCatching { ValidateAddressSuspend(repository, addressInput).invoke() }
            .mapResult { repository.toNativeException(it) }
}
