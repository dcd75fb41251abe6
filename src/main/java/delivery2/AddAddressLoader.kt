/*
 * Turns an address chosen from the global lookup, its validated form and the recipient's details
 * into one add-address request, runs it, and returns the outcome as a Result.
 */
package delivery2

import app.address2.AddressValidation
import app.address2.GlobalAddressDetail
import app.address2.CcpAddressMutation
import app.result2.mapResult
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressAddingRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressMutationLocation

class AddAddressLoader(
    private val globalAddress: GlobalAddressDetail,
    private val addressForm: AddressValidation,
    private val firstName: String,
    private val lastName: String,
    private val phoneNumber: String,
    private val deliveryInstructions: String?,
    private val repository: NativeAddressManagementRepository,
) {
    /**
     * Any exception thrown while building the request or by AddAddressCoroutine is caught by
     * runCatching and becomes a failed Result instead of escaping. That Result is then passed to
     * mapResult with an AddAddressMapper over the same repository.
     */
    suspend operator fun invoke(): Result<CcpAddressMutation> {
        return runCatching {
            // The state field takes the global address's region, while country and coordinates
            // come from the validated form; a null deliveryInstructions is passed through as null.
            AddAddressCoroutine(
                repository = repository,
                request = CcpAddressAddingRequest(
                    recipientFirstName = firstName,
                    recipientLastName = lastName,
                    mobile = phoneNumber,
                    addressLine1 = globalAddress.addressLine1,
                    addressLine2 = globalAddress.addressLine2,
                    addressLine3 = globalAddress.addressLine3,
                    postcode = globalAddress.postcode,
                    suburb = globalAddress.suburb,
                    state = globalAddress.region,
                    country = addressForm.country,
                    location = CcpAddressMutationLocation(
                        latitude = addressForm.latitude,
                        longitude = addressForm.longitude,
                    ),
                    gnafPid = globalAddress.gnafPid,
                    nickname = deliveryInstructions,
                ),
            ).invoke()
        }.mapResult(AddAddressMapper(repository))
    }
}
