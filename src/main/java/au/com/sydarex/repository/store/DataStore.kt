/*
 * Sets the contract for a store that requests, caches and watches one value. All request arguments
 * default to null, and the constant is the prefix for persisted keys.
 */
package au.com.sydarex.repository.store

import au.com.sydarex.repository.base.ObjectWrapper
import kotlinx.coroutines.flow.Flow

interface DataStore<TResult : Any, TPayload : Any> {

    suspend fun executeRequest(
        payload: TPayload? = null,
        queryParams: Map<String, String>? = null,
        restParams: Map<String, String>? = null,
    )

    suspend fun update(copy: suspend (TResult) -> TResult)

    suspend fun updateOrSave(value: TResult, copy: suspend (TResult) -> TResult)

    fun watch(): Flow<ObjectWrapper<TResult>>

    fun watchError(): Flow<DataError>

    fun watchLoading(): Flow<Boolean>

    fun clear()

    companion object {
        // AbstractDataStore adds a dot and its own key to this prefix.
        const val SYDAREX_STORE_KEY = "sydarex.store.key"
    }
}
