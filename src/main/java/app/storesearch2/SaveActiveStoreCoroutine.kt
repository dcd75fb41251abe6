/*
 * Saves the chosen in-store BrateNix through the profile use case and reports the outcome as a
 * view state on locationChannel. Success sends the BrateNix state, and failure sends a no-internet
 * or save-error state. Failures are tracked with SetStoreErrorEvent, and failures that are not
 * network errors are also tracked with ChangeBrateNixErrorEvent.
 */
package app.storesearch2

import androidx.lifecycle.viewModelScope
import app.analytics.bratenix.ChangeBrateNixErrorEvent
import app.shopping5.NoInternetErrorState
import app.shopping5.SaveActiveStoreErrorState
import app.shopping5.BrateNixState
import app.storefinder.SetStoreErrorEvent
import com.dorredor.android.core_models.base_repository.NetworkIOException
import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store
import kotlinx.coroutines.launch

internal suspend fun StoreSearchViewModel.`saveActiveStoreCoroutine`(store: Store, brateNix: BrateNix.Instore) {
    val result = colesProfileUseCase.saveBrateNix(brateNix)
    val e = result.exceptionOrNull()
    if (e == null) {
        locationChannel.send(BrateNixState(brateNix))
    } else {
        // The config is read here but its value is not used.
        storeSearchSharedViewModel.storeSearchBundle
        trackingAnalytics.trackAction(SetStoreErrorEvent(store))
        if (e is NetworkIOException) {
            locationChannel.send(NoInternetErrorState(store))
        } else {
            storeSearchSharedViewModel.storeSearchBundle
            trackingAnalytics.trackAction(ChangeBrateNixErrorEvent(brateNix, "StoreSearchConfig"))
            locationChannel.send(SaveActiveStoreErrorState(store))
        }
    }
    // Launched rather than called, so the loading event follows every outcome and this function
    // returns without waiting for instoreChannel to take it.
    viewModelScope.launch { `emitLoadingStateCoroutine`() }
}
