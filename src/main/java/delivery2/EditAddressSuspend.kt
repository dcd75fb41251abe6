/*
 * Sends an edit request for one address using the access token type, and returns the address id
 * the API reports.
 */
package delivery2

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressEditingRequest
import app.address2.CcpAddressMutation

internal class EditAddressSuspend(
    private val repository: NativeAddressManagementRepository,
    private val addressId: String,
    private val request: CcpAddressEditingRequest,
) {
    /**
     * Nothing here checks for null or for the response status, so whatever editAddress throws goes
     * straight to the caller. SaveAddressFlow wraps this call in runCatching and maps the error.
     */
    suspend operator fun invoke(): CcpAddressMutation {
        val response = repository.namApi.editAddress(
            addressId = addressId,
            updateAddressRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN
        )
        return CcpAddressMutation(response.ccpAddressId)
    }
}
