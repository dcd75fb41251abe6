/*
 * Updates an existing address. It builds an edit request from the form values, the chosen address
 * detail and a validation result, sends the request through EditAddressSuspend, and returns the
 * new id as a Result. Errors are mapped by the repository. Validation has to run first, because
 * country and coordinates come only from validatedAddress.
 */
package delivery2

import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressEditingRequest
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressEditingRequestAddress
import com.dorredor.android.capp_network.bff_domain.api.models.delivery.CcpAddressMutationLocation
import app.result2.mapResult
import app.address2.AddressValidation
import app.address2.CcpAddressMutation
import app.address2.GlobalAddressDetail

internal class SaveAddressFlow(
    private val nickname: String,
    private val addressType: String,
    private val contactName: String,
    private val contactPhone: String,
    private val addressInput: GlobalAddressDetail,
    private val validatedAddress: AddressValidation,
    private val repository: NativeAddressManagementRepository,
    private val addressId: String,
) {
    suspend operator fun invoke(): Result<CcpAddressMutation> {
        // Street lines, postcode, suburb and gnafPid come from addressInput, and its region fills
        // state. Country, latitude and longitude come from validatedAddress, so both inputs must
        // describe the same place.
        val request = CcpAddressEditingRequest(
            nickname = nickname,
            recipientFirstName = addressType,
            recipientLastName = contactName,
            mobile = contactPhone,
            address = CcpAddressEditingRequestAddress(
                addressLine1 = addressInput.addressLine1,
                addressLine2 = addressInput.addressLine2,
                addressLine3 = addressInput.addressLine3,
                postcode = addressInput.postcode,
                suburb = addressInput.suburb,
                state = addressInput.region,
                country = validatedAddress.country,
                location = CcpAddressMutationLocation(
                    latitude = validatedAddress.latitude,
                    longitude = validatedAddress.longitude
                ),
                gnafPid = addressInput.gnafPid
            )
        )

        // Anything thrown by the edit call is caught and converted by toNativeException. For
        // example, a duplicate-nickname HandledException becomes NicknameExistsException, and an
        // unrecognised error becomes GeneralException.
        return runCatching { EditAddressSuspend(repository, addressId, request).invoke() }
            .mapResult { repository.toNativeException(it) }
    }
}
