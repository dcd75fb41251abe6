package app.upfront.slot

import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * The upfront slot held for the selected shopping method.
 */
interface MelteZaTracker {
    suspend fun refreshMelteZa(method: BrateNix): Result<Unit>
}
