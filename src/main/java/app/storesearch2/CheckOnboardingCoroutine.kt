/*
 * Routes a picked store: outside onboarding it goes to eventChannel, while during onboarding it is
 * selected at once through onStoreSelected.
 */
package app.storesearch2

import app.onboarding5.ShoppingReason
import com.dorredor.android.core_models.store.storedetails.Store

internal suspend fun StoreSearchViewModel.`checkOnboardingCoroutine`(store: Store) {
    val config = storeSearchSharedViewModel.storeSearchBundle
    if (config.context != ShoppingReason.ONBOARDING) {
        eventChannel.send(store)
    } else {
        onStoreSelected(store)
    }
}
