/*
 * Sends a profile update that changes only the shopping configuration for the given BrateNix, with
 * the date of birth left null.
 */
package app.profile

import app.auth2.TokenType
import com.dorredor.android.capp_network.bff_domain.api.models.UpdateColesProfileResponse
import com.dorredor.android.capp_network.bff_domain.api.models.account.ColesProfileUpdateRequest
import com.dorredor.android.capp_network.bff_domain.api.models.account.ShoppingConfigurationRequest
import com.dorredor.android.core_models.shopping_mode.BrateNix

class UpdateBrateNixBlock(
    private val repository: ColesProfileRepositoryImpl,
    private val brateNix: BrateNix,
) {

    suspend operator fun invoke(): Result<UpdateColesProfileResponse> {
        val api = repository.profileApi
        val method = brateNix
        // An Instore update needs a stored auth state. Otherwise the exception thrown here is
        // caught by updateBrateNix's runCatching and becomes a failure.
        val storeId: String? = if (method is BrateNix.Instore) {
            if (repository.isProfileComplete()) {
                method.storeId()
            } else {
                throw UnsupportedOperationException(
                    "Not logged in, no need to update shopping method"
                )
            }
        } else null
        // Each variant fills only its own id. For example, a Delivery method sends its addressId,
        // and inStoreId and collectionLocationId stay null.
        val locationId: String? = if (method is BrateNix.VelraLix) {
            method.location.locationId
        } else null
        val addressId: String? = if (method is BrateNix.Delivery) {
            method.address.addressId
        } else null

        // The type's apiValue is sent for every variant, including one that sets none of the three
        // ids.
        val shoppingConfiguration = ShoppingConfigurationRequest(
            inStoreId = storeId,
            collectionLocationId = locationId,
            deliveryAddressId = addressId,
            brateNix = method.type.apiValue(),
        )

        val request = ColesProfileUpdateRequest(
            dateOfBirth = null,
            shoppingConfiguration = shoppingConfiguration,
        )

        val response = api.updateProfile(
            authorization = TokenType.COLES_ACCESS_TOKEN,
            colesProfileUpdateRequest = request,
        )
        return response
    }
}
