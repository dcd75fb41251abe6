package auth.token

import api.AuthApi
import app.auth2.TokenType
import app.error.ErrorMapper
import app.result.fold as foldSuspend
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class SsoTokenRepository(ssoApi: AuthApi, val domainExceptionMapper: ErrorMapper
) : TokenRepository {

    // Runs getSsoToken on the caller's continuation; COROUTINE_SUSPENDED if it suspends
    val tokenFetcher: (Continuation<Any?>) -> Any? =
        { suspend { ssoApi.getSsoToken(TokenType.COLES_ACCESS_TOKEN) }.startCoroutineUninterceptedOrReturn(it) }

    override suspend fun getTokenDirect(key: String): Result<String> {
        return runCatching { SsoTokenFetchContinuation(key, this).invoke() }
    }

    override suspend fun getToken(key: String): Result<String> {
        val result = runCatching { SsoApiCallContinuation(this).invoke() }
        // The raw response is folded with SsoTokenUrlBuilder for key and TokenErrorHandler, so the
        // URL or the mapped error comes back.
        return result.foldSuspend(SsoTokenUrlBuilder(key, null), TokenErrorHandler(this, null))
    }
}
