/*
 * Deletes one address through the address API and turns the response into a deletion result
 * carrying the web store id.
 */
package delivery2

import app.address2.CcpAddressDeletion
import app.auth2.TokenType
import retrofit2.HttpException

internal class DeleteAddressSuspend(
    private val repository: NativeAddressManagementRepository,
    private val addressId: String,
) {
    suspend operator fun invoke(): CcpAddressDeletion? {
        val response = repository.namApi.deleteAddress(
            addressId = addressId,
            tokenType = TokenType.COLES_ACCESS_TOKEN
        )
        // There are two null outcomes and one exception: a null response gives null, a non-success
        // status throws HttpException carrying the response, and a success with no body also gives
        // null.
        if (response == null) return null
        if (!response.isSuccessful) throw HttpException(response)
        val body = response.body()
        return if (body != null) CcpAddressDeletion(body.colWebStoreId) else null
    }
}
