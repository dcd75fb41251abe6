/*
 * Reserves a checkout for two kinds of BrateNix by mapping each variant onto the repository's
 * single reserveCheckout call, with the product-images base URL read from app configuration.
 */
package app.checkout.reserve

import app.checkout6.CheckoutRepository
import appconfig.AppConfigRepository
import appconfig.ConfigurationRepository
import kotlinx.coroutines.withContext
import app.engine2.DispatcherProvider
import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.shopping_mode.BrateNix
import kotlinx.coroutines.Dispatchers

class CheckoutReserveService(
    private val dispatcherProvider: DispatcherProvider,
    private val checkoutRepository: CheckoutRepository,
    private val configurationRepository: ConfigurationRepository
) : CheckoutReserveSource {

    override suspend fun reserve(
        brateNix: BrateNix,
        checkoutReserveInfo: CheckoutReserveInfo
    ): Result<CheckoutReserve> {
        // All work runs on Dispatchers.IO, including the wait for app config on every call.
        return withContext(Dispatchers.IO) {
            when (brateNix) {
                is BrateNix.VelraLix -> {
                    // VelraLix sends its location and store ids and no address.
                    checkoutRepository.reserveCheckout(
                        brateNixType = brateNix.methodId,
                        locationId = brateNix.location.locationId,
                        checkoutReserveInfo = checkoutReserveInfo,
                        baseUrl = configurationRepository.awaitAppConfig().urls.productImagesUrl,
                        addressId = null,
                        storeId = brateNix.store.id
                    )
                }
                is BrateNix.Delivery -> {
                    // Delivery passes the fulfilment store id as the location id and sends the
                    // address id with no store id.
                    checkoutRepository.reserveCheckout(
                        brateNixType = brateNix.methodId,
                        locationId = brateNix.fulfillmentStoreId,
                        checkoutReserveInfo = checkoutReserveInfo,
                        baseUrl = configurationRepository.awaitAppConfig().urls.productImagesUrl,
                        addressId = brateNix.address.addressId,
                        storeId = null
                    )
                }
                else -> {
                    // Any other variant is thrown as an exception out of reserve rather than
                    // returned as a failed Result.
                    throw IllegalArgumentException("This call is only for click&collect and delivery")
                }
            }
        }
    }
}
