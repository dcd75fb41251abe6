/*
 * Runs DeleteAddressSuspend with the repository and query, turns any thrown exception into a
 * failed Result, then applies mapResult with AddressLookupMapper.
 */
package delivery2

import app.address2.CcpAddressDeletion
import app.result2.mapResult

class AddressLookupLoader(
    private val repository: NativeAddressManagementRepository,
    private val query: String,
) {
    suspend operator fun invoke(): Result<CcpAddressDeletion?> {
        return runCatching { DeleteAddressSuspend(repository, query).invoke() }.mapResult(AddressLookupMapper(repository))
    }
}
