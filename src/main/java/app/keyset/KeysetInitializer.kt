/*
 * Refreshes the access token for the held AuthState using the context and preferences read from
 * the interceptor's config.
 */
package app.keyset

import net.openid.appauth.AuthState

internal class KeysetInitializer(
    private val keysetStore: AuthState,
    private val config: AuthInterceptor,
) {
    suspend fun initialize(): Any? {
        val context = config.context
        val preferences = config.colesPreferences
        return refreshAccessToken(keysetStore, context, preferences)
    }
}
