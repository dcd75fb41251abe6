package app.sydarex

import app.sydarex.sdk.SessionState
import kotlinx.coroutines.flow.Flow
import sydarex.SydarexProvider
import sydarex.SydarexSerializerRegistry

/**
 * The member's loyalty account: the linked profile kept on the device, the partner SDK session,
 * and linking and unlinking the card.
 */
interface LoyaltyRepository {
    fun getUserProfile(provider: SydarexProvider): SydarexSerializerRegistry?
    suspend fun refreshLicenseeIds()
    suspend fun savePartnerLoyaltyCardNumber(cardNumber: String): Result<Any?>
    suspend fun setupSydarexSession(): Result<Any?>
    suspend fun refreshPartnerStatus()
    fun partnerStateFlow(): Flow<SessionState?>
    suspend fun clearProfileAndRefresh(provider: SydarexProvider)
    suspend fun connectProvider(provider: SydarexProvider): Result<Any?>
    suspend fun refreshPartnerData(provider: SydarexProvider): Result<Any?>
    suspend fun clearStoredAuthState(provider: SydarexProvider)
    suspend fun clearProvider(provider: SydarexProvider)
}
