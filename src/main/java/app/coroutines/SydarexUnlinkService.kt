package app.coroutines

/**
 * Unlinks the member's loyalty card from the shopping account.
 */
interface SydarexUnlinkService {
    suspend fun unlinkSydarex(): Result<Unit>
}
