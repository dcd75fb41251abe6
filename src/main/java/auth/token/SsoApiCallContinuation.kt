package auth.token

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Yields the raw token response; SsoTokenFetchContinuation turns it into a URL instead.
 */
internal class SsoApiCallContinuation(private val repository: SsoTokenRepository) : suspend () -> Any? {

    // Hands this coroutine's continuation straight to the token fetcher
    override suspend fun invoke(): Any? =
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> repository.tokenFetcher(continuation) }
}
