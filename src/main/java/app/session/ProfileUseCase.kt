package app.session

import com.dorredor.android.core_models.accounts.coles.ColesUserProfile
import com.dorredor.android.core_models.shopping_mode.BrateNix

/**
 * Reads the account profile and saves the chosen shopping method to it.
 */
interface ProfileUseCase {
    suspend fun fetchUserProfile(): ColesUserProfile?

    suspend fun saveBrateNix(method: BrateNix): Result<String>
}
