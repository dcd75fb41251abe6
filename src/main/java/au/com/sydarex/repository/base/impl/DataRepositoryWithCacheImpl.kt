/*
 * Keeps one value of type T in an in-memory state flow, filled lazily from the configured
 * repository or, failing that, from the default value. Reads, watching and updateOrSave first call
 * init, which loads at most once under the mutex. save, remove and update write to the repository
 * first and then mirror the change in the cache. With no config or repository, only the cache
 * changes.
 */
package au.com.sydarex.repository.base.impl

import au.com.sydarex.repository.base.CachingConfig
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.toSomeOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DataRepositoryWithCacheImpl<T : Any>(
    private val kClass: Class<T>,
    private val config: CachingConfig? = null,
    private val defaultValue: T? = null
) {
    private val mutex = Mutex()
    private val cache: MutableStateFlow<ObjectWrapper<T>> = MutableStateFlow(ObjectWrapper.Empty())

    private suspend fun getStored(): T? = config?.repository?.get(kClass, config.key)

    /**
     * Returns false only when neither storage nor the default gave a value, which leaves the cache
     * Empty so a later call tries loading again.
     */
    private suspend fun init(): Boolean {
        if (isLoaded()) {
            return true
        }

        return mutex.withLock {
            var result = true
            // double check, in case loading already finished while waiting for the lock
            if (!isLoaded()) {
                val data = getStored()
                when {
                    data != null -> cache.value = ObjectWrapper.Result(data)
                    defaultValue != null -> cache.value = ObjectWrapper.Result(defaultValue)
                    else -> result = false
                }
            }
            result
        }
    }

    private fun isLoaded(): Boolean {
        return cache.value is ObjectWrapper.Result<T>
    }

    suspend fun getValue(): T? {
        init()
        return cache.value.toSomeOrNull()
    }

    suspend fun remove() {
        config?.repository?.delete(kClass, config.key)
        cache.value = ObjectWrapper.Empty()
    }

    suspend fun save(value: T) {
        config?.repository?.save(value, config.key)
        cache.value = ObjectWrapper.Result(value)
    }

    suspend fun update(callback: suspend (item: T) -> T) {
        config?.repository?.update(kClass, config.key, callback)

        mutex.withLock {
            // An Empty cache stays Empty, so updating before anything is loaded changes only the
            // repository.
            val item = cache.value.toSomeOrNull() ?: return
            cache.value = ObjectWrapper.Result(callback(item))
        }
    }

    suspend fun updateOrSave(item: T, updateCallback: suspend (item: T) -> T) {
        init()
        // After init, this is false only when nothing was stored and there is no default, so the
        // item becomes the first value.
        if (!isLoaded()) {
            save(item)
        } else {
            update(updateCallback)
        }
    }

    /**
     * onStart loads the value before collection begins, so subscribers see stored data rather than
     * only the initial Empty.
     */
    fun watch(): Flow<ObjectWrapper<T>> = cache.onStart { init() }.distinctUntilChanged()
}
