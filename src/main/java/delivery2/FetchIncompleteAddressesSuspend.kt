/*
 * Fetches incomplete addresses through the DeliveryApi held by the given DeliveryRepositoryImpl.
 * Each returned item is copied field by field into an IncompleteDeliveryAddress.
 */
package delivery2

import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress
import app.auth2.TokenType

internal class FetchIncompleteAddressesSuspend(
    private val repository: DeliveryRepositoryImpl,
) {
    /**
     * There is no error handling here; exceptions from the API call reach DeliveryRepositoryImpl's
     * runCatching. An empty response gives an empty list, and map keeps the response order.
     */
    suspend operator fun invoke(): List<IncompleteDeliveryAddress> {
        val response = repository.deliveryApi.fetchIncompleteAddresses(TokenType.COLES_ACCESS_TOKEN)
        return response.map {
            IncompleteDeliveryAddress(
                addressId = it.addressId,
                addressType = it.addressType,
                nickname = it.nickname,
                addressLine = it.addressLine,
                suburb = it.suburb,
                state = it.state,
                postcode = it.postcode,
                isEditable = it.isEditable
            )
        }
    }
}
