/*
 * Fetches incomplete delivery addresses as a Result by running the fetch step with this
 * repository. Any failure from that step is passed through the error mapper.
 */
package delivery2

import api.DeliveryApi
import app.error.ErrorMapper
import com.dorredor.android.core_models.delivery.IncompleteDeliveryAddress
import app.result2.mapResult

class DeliveryRepositoryImpl(
    val deliveryApi: DeliveryApi,
    val domainExceptionMapper: ErrorMapper,
) : DeliveryRepository {

    /**
     * runCatching turns anything thrown by the fetch step into a failed Result. The lambda given
     * to mapResult then converts the caught throwable through domainExceptionMapper.
     */
    override suspend fun getIncompleteAddresses(): Result<List<IncompleteDeliveryAddress>> =
        runCatching { FetchIncompleteAddressesSuspend(this).invoke() }
            .mapResult { it.toDeliveryException() }

    private fun Throwable.toDeliveryException(): Throwable = domainExceptionMapper.toDomainException(this)
}
