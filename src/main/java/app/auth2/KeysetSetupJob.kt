package app.auth2

import app.authentication.AuthResult
import com.google.crypto.tink.internal.w_2

class KeysetSetupJob(
    private val keysetManager: AuthResult,
    private val setup: UserAuthenticator,
) {

    /**
     * Returns whatever w_2.F0 yields for these three inputs.
     */
    suspend fun run(): Any? = w_2.F0(
        keysetManager,
        setup.context,
        setup.preferences,
    )
}
