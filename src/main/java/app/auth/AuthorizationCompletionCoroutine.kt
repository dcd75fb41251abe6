package app.auth

import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Finishes a sign-in once the token callback has stored the tokens: the profile id is the one read
 * from the access token, or null when it could not be read.
 */
class AuthorizationCompletionCoroutine(
    private val manager: AuthorizationManager,
    private val profileId: String?,
    private val data: AuthorizationRequestData,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        manager.complete(profileId, data)
    }
}
