package auth.token

/**
 * Fetches a single-sign-on token and hands back the URL at [key] that carries it.
 */
interface TokenRepository {
    suspend fun getTokenDirect(key: String): Result<String>

    suspend fun getToken(key: String): Result<String>
}
