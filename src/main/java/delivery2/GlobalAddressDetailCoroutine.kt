/*
 * Loads the full detail of one address from the global lookup by its key and copies the response
 * fields into a GlobalAddressDetail.
 */
package delivery2

import app.address2.GlobalAddressDetail
import app.auth2.TokenType

class GlobalAddressDetailCoroutine(
    private val repository: NativeAddressManagementRepository,
    private val gnafPid: String,
) {
    suspend operator fun invoke(): GlobalAddressDetail {
        // The gnafPid argument is sent as globalAddressKey, and the response's gnafPid is stored
        // back under globalAddressKey.
        val response = repository.namApi.fetchGlobalAddressDetail(
            globalAddressKey = gnafPid,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        )
        return GlobalAddressDetail(
            addressLine1 = response.addressLine1,
            addressLine2 = response.addressLine2,
            addressLine3 = response.addressLine3,
            suburb = response.suburb,
            postcode = response.postcode,
            region = response.region,
            globalAddressKey = response.gnafPid,
        )
    }
}
