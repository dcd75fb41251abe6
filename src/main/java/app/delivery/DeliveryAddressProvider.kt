package app.delivery

import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress

/**
 * The signed-in user's saved delivery addresses, and the signed web links that add one or edit
 * one of them.
 */
interface DeliveryAddressProvider {
    suspend fun fetchAddressId(): Result<String>

    suspend fun refreshDeliveryState(): Result<List<IncompleteDeliveryAddress>>

    suspend fun resolveAddressId(addressId: String): Result<String>
}
