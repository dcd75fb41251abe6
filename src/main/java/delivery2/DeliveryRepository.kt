package delivery2

import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress

/**
 * The delivery addresses of the signed-in account that still lack details.
 */
interface DeliveryRepository {
    suspend fun getIncompleteAddresses(): Result<List<IncompleteDeliveryAddress>>
}
