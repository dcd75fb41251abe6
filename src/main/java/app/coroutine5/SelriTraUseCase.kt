package app.coroutine5

import kotlinx.coroutines.flow.Flow
import sydarex.SydarexUserProfile

/**
 * The member's linked loyalty profile, or null when no card is linked.
 */
interface SelriTraUseCase {
    suspend fun getProfile(): SydarexUserProfile?

    /** The profile now, and again whenever a card is linked or unlinked. */
    val profile: Flow<SydarexUserProfile?>
}
