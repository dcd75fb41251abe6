/*
 * Fetches the user's delivery addresses with the access token type and converts each response
 * item, in order, into a UserDeliveryAddressItem.
 */
package delivery2

import app.auth2.TokenType
import com.dorredor.android.core_models.delivery.UserDeliveryAddressItem

class UserDeliveryAddressesCoroutine(
    private val repository: NativeAddressManagementRepository,
) {
    suspend operator fun invoke(): List<UserDeliveryAddressItem> {
        return repository.namApi.fetchUserDeliveryAddresses(
            tokenType = TokenType.COLES_ACCESS_TOKEN,
        ).map {
            // A null ccpAddressId becomes an empty string, so the item never holds null there.
            // Each phone entry becomes a Pair of its type and value, so two phones give two pairs
            // in the same order.
            UserDeliveryAddressItem(
                addressId = it.addressId,
                addressType = it.addressType,
                nickname = it.nickname,
                addressLine = it.addressLine,
                state = it.state,
                suburb = it.suburb,
                postcode = it.postcode,
                isEnabled = it.isEnabled,
                isEditable = it.isEditable,
                ccpAddressId = it.ccpAddressId.orEmpty(),
                firstName = it.firstName,
                lastName = it.lastName,
                phone = it.phone.map { phone ->
                    Pair(
                        phone.type,
                        phone.value,
                    )
                },
            )
        }
    }
}
