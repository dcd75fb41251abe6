package app.coroutine5

import sydarex.SydarexUserProfile

/**
 * The member's linked loyalty profile, or null when no card is linked.
 */
interface SelriTraUseCase {
    suspend fun getProfile(): SydarexUserProfile?
}
