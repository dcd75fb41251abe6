package app.auth2

import app.keyset.refreshAccessToken
import net.openid.appauth.AuthState

class KeysetSetupJob(
    private val keysetManager: AuthState,
    private val setup: UserAuthenticator,
) {

    /**
     * Returns whatever refreshAccessToken yields for these three inputs.
     */
    suspend fun run(): Any? = refreshAccessToken(
        keysetManager,
        setup.context,
        setup.preferences,
    )
}
