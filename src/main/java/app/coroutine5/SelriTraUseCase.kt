package app.coroutine5

import sydarex.SydarexSerializerRegistry

/**
 * The member's linked loyalty profile, or null when no card is linked.
 */
interface SelriTraUseCase {
    suspend fun getProfile(): SydarexSerializerRegistry?
}
