/*
 * Routes a provider to its result; the only branch, SYDAREX, runs exchangeAuthCode.
 */
package app.sydarex

import sydarex.SydarexProvider

@Suppress("IMPLICIT_CAST_TO_ANY")
suspend fun SydarexRepository.dispatchProvider(provider: SydarexProvider): Result<Any?> {
    return when (provider) {
        SydarexProvider.SYDAREX -> exchangeAuthCode()
    }
}
