package app.onboarding2

import com.dorredor.android.core_models.shopping_mode.BrateNix
import com.dorredor.android.core_models.store.storedetails.Store

/**
 * The store that the method shops in: only an in-store method has one.
 */
internal val BrateNix.store: Store?
    get() = (this as? BrateNix.Instore)?.store
