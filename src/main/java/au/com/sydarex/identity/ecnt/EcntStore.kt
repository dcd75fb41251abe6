package au.com.sydarex.identity.ecnt

import au.com.sydarex.identity.SydarexIdentity
import au.com.sydarex.repository.base.toSomeOrNull
import au.com.sydarex.repository.store.AbstractDataStore
import au.com.sydarex.utilities.coroutineIoScope

import kotlinx.coroutines.launch

private const val STORE_KEY = "identity.ecnt"

internal class EcntStore : AbstractDataStore<Ecnt, EcntDto, Void>(
    service = EcntService(),
    null,
    key = STORE_KEY,
) {
    private var tryCount = 0

    init {
        coroutineIoScope.launch {
            watchError().collect { response ->
                if (response.isError && response.error != null) {
                    // Each error response triggers another fetch, within the RETRY_COUNT limit.
                    fetchToken()
                }
            }
        }

        coroutineIoScope.launch {
            // Only non-null tokens are published, so an empty value keeps the previous
            // SydarexIdentity.ecnt.
            watch().collect { data ->
                data.toSomeOrNull()?.ecnt?.let { ecnt ->
                    SydarexIdentity.ecnt = ecnt
                }
            }
        }

        fetchToken()
    }

    // region helpers

    // Every call counts as an attempt; requests stop after RETRY_COUNT attempts.
    private fun fetchToken() {
        if (tryCount++ < RETRY_COUNT) {
            coroutineIoScope.launch {
                executeRequest()
            }
        }
    }

    // endregion

    companion object {
        /**
         * With 3, the init fetch and two error retries run, and later errors are ignored.
         */
        private const val RETRY_COUNT = 3
    }
}
