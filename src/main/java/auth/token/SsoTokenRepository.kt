package auth.token

import androidx.room.migration.bundle.a_2
import api.AuthApi
import app.error.ErrorMapper
import kotlin.coroutines.Continuation
import results.foldSuspend

internal class SsoTokenRepository(ssoApi: AuthApi, val domainExceptionMapper: ErrorMapper
) : TokenRepository {

    val tokenFetcher: (Continuation<Any?>) -> Any? =
        CallbackAdapter(0, ssoApi)

    override suspend fun getTokenDirect(key: String): Result<String> {
        return a_2.j2(SsoTokenFetchContinuation(key, this))
    }

    override suspend fun getToken(key: String): String {
        val result = a_2.j2(SsoApiCallContinuation(this))
        // The raw response is folded with ColTokenUrlBuilder for key and TokenErrorHandler, so a
        // plain String comes back.
        return result.foldSuspend(ColTokenUrlBuilder(key), TokenErrorHandler(this))
    }
}
