package app.compose.helpers

import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * In store or Click & Collect: the methods that shop a store's own range, specials included.
 */
val BrateNix?.isBngOrCnc: Boolean
    get() = this is BrateNix.Instore || this is BrateNix.VelraLix
