/*
 * Fetches one value over a service, parses it, caches it in a repository and publishes the value,
 * loading state and last error as flows. Requests go through service.executeRequest, then
 * service.parse, and the domain value is saved to repository, which backs watch(). The loading and
 * error state live in two StateFlows that only this class writes: executeRequest sets them while
 * it runs, and clear resets them. The value persists across restarts only when SharedPreferences
 * is given.
 */
package au.com.sydarex.repository.store

import android.content.SharedPreferences
import au.com.sydarex.networking.model.NetworkResult
import au.com.sydarex.repository.base.CachingConfig
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.Serialiser
import au.com.sydarex.repository.base.gson.GsonSerialiserImpl
import au.com.sydarex.repository.base.impl.DataRepositoryWithCacheImpl
import au.com.sydarex.repository.base.impl.ObjectRepositoryImpl
import au.com.sydarex.repository.base.impl.SharedPreferencesStringRepositoryImpl
import au.com.sydarex.utilities.coroutineIoScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

abstract class AbstractDataStore<TDomain : Any, TDto : Any, TPayload : Any>(
    private val service: Service<TDomain, TDto, TPayload>,
    sharedPrefs: SharedPreferences? = null,
    private val serialiser: Serialiser = GsonSerialiserImpl(),
    private val key: String,
) : DataStore<TDomain, TPayload> {

    /**
     * Values are persisted under "sydarex.store.key.<key>" only when sharedPrefs is given;
     * otherwise no CachingConfig is passed.
     */
    val repository: DataRepositoryWithCacheImpl<TDomain> = DataRepositoryWithCacheImpl(
        kClass = service.domainKlass,
        config = sharedPrefs?.let { sp ->
            CachingConfig(
                key = "${DataStore.SYDAREX_STORE_KEY}.$key",
                repository = ObjectRepositoryImpl(
                    serialiser = serialiser,
                    stringRepository = SharedPreferencesStringRepositoryImpl(sp),
                ),
            )
        },
    )

    /**
     * Besides feeding watchLoading, this flag is the guard that makes a second executeRequest
     * return at once while one is still running.
     */
    private val loadingFlow = MutableStateFlow(false)
    /**
     * Starts as a no-error DataError, so watchError has a value to emit before any request.
     */
    private val errorFlow = MutableStateFlow(DataError())

    override suspend fun executeRequest(
        payload: TPayload?,
        queryParams: Map<String, String>?,
        restParams: Map<String, String>?,
    ) {
        // A request is already in flight
        if (loadingFlow.value) return
        loadingFlow.update { true }
        // Each DataError() takes a fresh timestamp, so this reset is unequal to an earlier default
        // and the StateFlow still emits it.
        errorFlow.update { DataError() }
        try {
            // Null maps become empty maps, so the service always gets non-null parameters.
            when (val result = service.executeRequest(payload, queryParams.orEmpty(), restParams.orEmpty())) {
                is NetworkResult.Success -> {
                    // Only a successful network result is parsed, and only a successful parse
                    // reaches repository.save and so watch().
                    when (val mapper = service.parse(result.data)) {
                        is DtoMapper.ParsingFail ->
                            errorFlow.update {
                                // A parse failure is reported as a network-style Exception.Other
                                // that wraps the throwable from parse.
                                DataError(
                                    isError = true,
                                    error = NetworkResult.Exception.Other(mapper.throwable),
                                )
                            }
                        is DtoMapper.Success -> repository.save(mapper.domain)
                    }
                }
                is NetworkResult.Error, is NetworkResult.Exception -> errorFlow.update {
                    // The failed NetworkResult is passed on unchanged, so watchers can tell Error
                    // apart from Exception.
                    DataError(isError = true, error = result)
                }
            }
        } finally {
            // Runs once the result is handled or the request fails, so a parse failure and its
            // error are both visible before loading ends.
            loadingFlow.update { false }
        }
    }

    override suspend fun update(copy: suspend (TDomain) -> TDomain) {
        // The copy callback runs against the value the repository holds, and the repository
        // decides what that means.
        repository.update(callback = copy)
    }

    override suspend fun updateOrSave(value: TDomain, copy: suspend (TDomain) -> TDomain) {
        repository.updateOrSave(value, copy)
    }

    override fun watch(): Flow<ObjectWrapper<TDomain>> {
        return repository.watch()
    }

    override fun watchError(): Flow<DataError> {
        return errorFlow.asStateFlow()
    }

    override fun watchLoading(): Flow<Boolean> {
        return loadingFlow.asStateFlow()
    }

    /**
     * Returns before anything is cleared, because removal and reset run later on coroutineIoScope,
     * so watchers may still see old state for a moment.
     */
    override fun clear() {
        coroutineIoScope.launch {
            repository.remove()
            loadingFlow.update { false }
            errorFlow.update { DataError() }
        }
    }
}
