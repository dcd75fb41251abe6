/*
 * Wraps the in-store BrateNix in a BrateNixState and sends it on locationChannel.
 */
package app.storesearch2

import app.shopping5.BrateNixState
import com.dorredor.android.core_models.shopping_mode.BrateNix

internal suspend fun StoreSearchViewModel.`emitBrateNixCoroutine`(brateNix: BrateNix.Instore) {
    locationChannel.send(BrateNixState(brateNix))
}
