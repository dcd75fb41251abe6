/*
 * Runs GlobalAddressDetailCoroutine inside runCatching, so exceptions become a failed Result, then
 * applies mapResult with GlobalAddressDetailMapper.
 */
package delivery2

import app.address2.GlobalAddressDetail
import app.result2.mapResult

class GlobalAddressDetailLoader(
    private val repository: NativeAddressManagementRepository,
    private val gnafPid: String,
) {
    suspend operator fun invoke(): Result<GlobalAddressDetail> {
        return runCatching { GlobalAddressDetailCoroutine(repository, gnafPid).invoke() }.mapResult(GlobalAddressDetailMapper(repository))
    }
}
