package app.session

import app.shopping6.BrateNixType
import com.dorredor.android.core_models.accounts.coles.ColesUserProfile

/**
 * The signed-in account's profile: fetched with the shopping-method analytics, and the trolley
 * kept in step with a change of shopping method.
 */
interface ColesProfileUseCase : ProfileUseCase {
    suspend fun logBrateNixAnalytics(): Result<ColesUserProfile>

    /** Fetches the profile again, with its analytics. */
    suspend fun refreshProfile(): Result<ColesUserProfile> = logBrateNixAnalytics()

    suspend fun syncTrolleyItems(productId: String, selectedMethod: BrateNixType)
}
