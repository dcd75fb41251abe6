/*
 * Suspends on the repository's token fetcher, casts the raw response to SSOTokenResponse and
 * returns key with the token appended as the col-token query parameter.
 */
package auth.token

import com.dorredor.android.capp_network.bff_domain.api.models.SSOTokenResponse
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import url.query.UrlUtils

internal class SsoTokenFetchContinuation(
    private val key: String,
    private val repository: SsoTokenRepository
) : suspend () -> String {

    override suspend fun invoke(): String {
        val response = suspendCoroutineUninterceptedOrReturn<Any?> { repository.tokenFetcher(it) }
        return UrlUtils.appendQueryParam(
            key,
            "col-token",
            (response as SSOTokenResponse).token
        )
    }
}
