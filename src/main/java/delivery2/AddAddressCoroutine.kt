/*
 * Sends one add-address call through the repository's namApi with the given request and access
 * token type, and returns only the new ccpAddressId from the response.
 */
package delivery2

import app.address2.CcpAddressMutation
import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressAddingRequest

class AddAddressCoroutine(
    private val repository: NativeAddressManagementRepository,
    private val request: CcpAddressAddingRequest,
) {
    suspend operator fun invoke(): CcpAddressMutation {
        val response = repository.namApi.addAddress(
            request = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        )
        return CcpAddressMutation(ccpAddressId = response.ccpAddressId)
    }
}
