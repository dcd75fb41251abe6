package app.auth

import app.session2.AuthorizedState
import app.session2.EmptyState
import app.session2.UnsuccessfulReason
import app.session2.UnsuccessfulState
import com.dorredor.android.core_usecase.authorization.AuthorizationRequestData
import kotlinx.coroutines.CoroutineScope
import net.openid.appauth.AuthorizationResponse
import sydarex.SydarexProvider

/**
 * Runs after a loyalty sign-in returns with a code: the stored auth state is exchanged for the
 * member's profile, then the linked or failed state is emitted with the request's data.
 */
class ActivityResultContinuation(
    private val authorizer: LoginAuthorizer,
    private val response: AuthorizationResponse,
    private val data: AuthorizationRequestData,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val result = authorizer.sydarexUseCase.linkAccount(SydarexProvider.SYDAREX)
        val state = result.fold(
            onSuccess = { AuthorizedState(EmptyState.instance, data, it) },
            onFailure = { AuthorizedState(UnsuccessfulState(UnsuccessfulReason.FAILED_TO_LINK_TO_CCP), data, null) },
        )
        authorizer.authorizationNotifier.emitAuthorization(state)
    }
}
