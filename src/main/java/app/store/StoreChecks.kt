package app.store

import com.dorredor.android.core_models.shopping_mode.BrateNix

/** True unless a store is chosen for shopping in store; other methods have no store of their own to show. */
fun hasNoStore(brateNix: BrateNix?): Boolean = brateNix !is BrateNix.Instore
