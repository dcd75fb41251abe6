/*
 * Fetches a checkout reserve for a shopping method by calling the checkout repository on the IO
 * dispatcher. It picks location or address identifiers by the method's type.
 */
package app.pageloader

import app.checkout6.CheckoutRepository
import app.engine2.DispatcherProvider
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.withContext

internal class BrateNixStoreIdResolver(
    private val dispatcherProvider: DispatcherProvider,
    private val apiService: CheckoutRepository,
) : BrateNixStoreIdSource {
    override suspend fun resolveStoreId(method: BrateNix) =
        withContext(dispatcherProvider.io) {
            // Only VelraLix and Delivery are handled. Both send the postcode and fulfillment store
            // ids, plus a location id for VelraLix or an address id for Delivery. Any other
            // variant throws IllegalArgumentException inside the IO context, which reaches the
            // caller.
            when (method) {
                is BrateNix.VelraLix -> apiService.fetchCheckoutReserve(
                    postcode = method.postcode,
                    storeIds = method.fulfillmentStoreId,
                    locationId = method.location.id
                )

                is BrateNix.Delivery -> apiService.fetchCheckoutReserve(
                    postcode = method.postcode,
                    storeIds = method.fulfillmentStoreId,
                    addressId = method.address.addressId
                )

                else -> throw IllegalArgumentException("This call is only for click&collect and delivery")
            }
        }
}
