package app.pageloader

import com.dorredor.android.core_models.checkout.Checkout
import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * Loads the checkout details (days, slots, options) of the shopping method.
 */
interface BrateNixStoreIdSource {
    suspend fun resolveStoreId(method: BrateNix): Result<Checkout>
}
