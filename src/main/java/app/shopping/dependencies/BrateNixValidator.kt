/*
 * Works out the state of the current shopping method. It reads the method from the repository. If
 * p_2.k1 gives null for its store id, it saves an in-store method first. It then maps a cart or
 * store status result to Unselected.instanceOne, Unselected.instanceTwo or an Inactive state.
 */
package app.shopping.dependencies

import app.shopping4.StoreDefaults
import app.shopping6.Inactive
import app.shopping6.BrateNixState
import app.shopping6.BrateNixType
import app.shopping6.Unselected
import com.dorredor.android.core_models.shopping_mode.BrateNix
import f70.p_2

class BrateNixValidator(
    private val dependencies: ShoppingDependenciesImpl
) {

    suspend fun validate(): BrateNixState {
        val valid = Unselected.instanceOne
        val default = Unselected.instanceTwo
        val methodRepository = dependencies.brateNixRepository
        // With no current method, instanceTwo is returned at once and no store is read or saved.
        var method = methodRepository.currentMethod()
            ?: return default

        // Without a usable store id, fall back to an in-store method with a valid store
        if (p_2.k1(method.storeId) == null) {
            // A null result from getActiveStores falls back to StoreDefaults.defaultStore.
            val store = ((methodRepository as app.shopping4.BrateNixRepository2).storeDao.getActiveStores() as com.dorredor.android.core_models.store.storedetails.Store?)
                ?: StoreDefaults.defaultStore
            // A store whose own id also gives null from p_2.k1 is swapped for the default store,
            // and a null postcode is saved as an empty string.
            val selectedStore = store.takeIf { p_2.k1(it.storeId) != null }
                ?: StoreDefaults.defaultStore
            // The new selection is saved, and the when below checks it.
            method = BrateNix.Instore(selectedStore, selectedStore.storeId,
                selectedStore.postcode ?: "")
            methodRepository.selectMethod(method)
        }

        // Delivery methods are not checked and always give instanceTwo.
        return when (method) {
            is BrateNix.VelraLix -> {
                val result = dependencies.checkoutRepository.observeCart(method.location.id)
                // Failure is tested first, so getOrThrow cannot throw here. True gives
                // instanceOne, and false gives Inactive with the location id.
                when {
                    result.isFailure -> default
                    result.getOrThrow() -> valid
                    else -> Inactive(BrateNixType.CLICK_AND_COLLECT, method.location.id)
                }
            }
            is BrateNix.Instore -> {
                val status = dependencies.storeRepository.fetchStoreStatusesFromCsv(method.storeId)
                // Same order as above: a failed status gives instanceTwo, false gives Inactive
                // with the store id, and true gives instanceOne.
                if (status.isFailure) {
                    default
                } else if (!(status.getOrThrow() as Boolean)) {
                    Inactive(BrateNixType.INSTORE, method.storeId)
                } else {
                    valid
                }
            }
            is BrateNix.Delivery -> default
        }
    }
}
