/*
 * Validates an address with the address API. It sends suburb, postcode and gnafPid, then copies
 * the reply into an AddressValidation.
 */
package delivery2

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.AddressValidationRequest
import app.address2.AddressValidation
import app.address2.GlobalAddressDetail

internal class ValidateAddressSuspend(
    private val repository: NativeAddressManagementRepository,
    private val addressInput: GlobalAddressDetail,
) {
    suspend operator fun invoke(): AddressValidation {
        // Only these three fields are sent; the address lines and region of addressInput do not
        // reach the API.
        val request = AddressValidationRequest(
            suburb = addressInput.suburb,
            postcode = addressInput.postcode,
            gnafPid = addressInput.gnafPid
        )
        val response = repository.namApi.validateAddress(
            validateAddressRequest = request,
            tokenType = TokenType.COLES_ACCESS_TOKEN
        )
        // The response is copied field by field without any checks, so serviceable and
        // isBlockedAddress hold whatever the API returned. SaveAddressFlow later reads country,
        // latitude and longitude from this result.
        return AddressValidation(
            isBlockedAddress = response.isBlockedAddress,
            serviceable = response.serviceable,
            serviceType = response.serviceType,
            suburb = response.suburb,
            country = response.country,
            state = response.state,
            postcode = response.postcode,
            latitude = response.latitude,
            longitude = response.longitude
        )
    }
}
