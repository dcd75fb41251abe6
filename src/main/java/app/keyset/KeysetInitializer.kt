package app.keyset

import net.openid.appauth.AuthState
import com.google.crypto.tink.internal.w_2

internal class KeysetInitializer(
    private val keysetStore: AuthState,
    private val config: AuthInterceptor,
) {
    /**
     * Reads context and preferences from config on each call, not at construction.
     */
    suspend fun initialize(): Any? {
        val context = config.context
        val preferences = config.colesPreferences
        return w_2.F0(keysetStore, context, preferences)
    }
}
