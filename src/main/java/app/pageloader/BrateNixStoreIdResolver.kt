package app.pageloader

import app.checkout6.CheckoutRepositoryImpl
import app.engine2.DispatcherProvider
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.withContext

internal class BrateNixStoreIdResolver(
    private val dispatcherProvider: DispatcherProvider,
    private val apiService: CheckoutRepositoryImpl,
) : BrateNixStoreIdSource {
    /**
     * Runs on the IO dispatcher. Click and collect reserves by location id and delivery by address
     * id; any other shopping method throws IllegalArgumentException.
     */
    override suspend fun resolveStoreId(method: BrateNix) =
        withContext(dispatcherProvider.io) {
            when (method) {
                is BrateNix.VelraLix -> apiService.fetchCheckoutReserve(
                    postcode = method.postcode,
                    storeIds = method.store.storeIds,
                    locationId = method.location.id
                )

                is BrateNix.Delivery -> apiService.fetchCheckoutReserve(
                    postcode = method.postcode,
                    storeIds = method.store.storeIds,
                    addressId = method.address.id
                )

                else -> throw IllegalArgumentException("This call is only for click&collect and delivery")
            }
        }
}
