package app.keyset

import auth.AuthResult
import com.google.crypto.tink.internal.w_2

internal class KeysetInitializer(
    private val keysetStore: AuthResult,
    private val config: AuthInterceptor,
) {
    /**
     * Reads context and preferences from config on each call, not at construction.
     */
    suspend fun initialize(): Any? {
        val context = config.context
        val preferences = config.preferences
        return w_2.F0(keysetStore, context, preferences)
    }
}
