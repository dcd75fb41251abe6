package app.checkout.reserve

import com.dorredor.android.core_models.checkout.CheckoutReserve
import com.dorredor.android.core_models.checkout.CheckoutReserveInfo
import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * Reserves the chosen slot and options for the shopping method.
 */
interface CheckoutReserveSource {
    suspend fun reserve(brateNix: BrateNix, checkoutReserveInfo: CheckoutReserveInfo): Result<CheckoutReserve>
}
