package app.upfront.slot

import com.dorredor.android.core_models.shopping_mode.BrateNix

class BrateNixAddressSync(
    private val repository: MelteZaManager,
) {
    /**
     * Only delivery methods are synced, and the method is reselected only when its store differs.
     */
    suspend fun run() {
        val method = repository.brateNixRepository.currentMethod()
        if (method is BrateNix.Delivery) {
            // Point the method back at the store of its delivery address
            if (method.fulfillmentStoreId() != method.address.store.id) {
                repository.brateNixRepository.selectMethod(method.withStoreId(method.address.store.id))
            }
        }
    }
}
