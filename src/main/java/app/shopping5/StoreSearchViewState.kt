package app.shopping5

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store

/**
 * Outcome of making a store the active one on the store search screen.
 */
sealed class StoreSearchViewState

/** The store is saved to the profile; the method is set next. */
class BrateNixState(val brateNix: BrateNix.Instore) : StoreSearchViewState()

class NoInternetErrorState(val store: Store) : StoreSearchViewState()

class SaveActiveStoreErrorState(val store: Store) : StoreSearchViewState()
