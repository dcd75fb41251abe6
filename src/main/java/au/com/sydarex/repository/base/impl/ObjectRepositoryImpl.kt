/*
 * Stores typed objects under string keys by serialising them into a string repository and
 * deserialising them with the class passed in. Concurrent update calls for one key on this
 * instance run one at a time, each one reading, transforming and saving under a per-key mutex.
 */
package au.com.sydarex.repository.base.impl

import au.com.sydarex.repository.base.ObjectRepository
import au.com.sydarex.repository.base.ObjectWrapper
import au.com.sydarex.repository.base.Serialiser
import au.com.sydarex.repository.base.StringRepository
import au.com.sydarex.repository.base.toWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Generic implementation for [ObjectRepository]
 *
 * @property serialiser used for serialising object into [String]
 * @property stringRepository used for backing store
 * @param keyToMutex one lock per key, used by [update]
 */
class ObjectRepositoryImpl(
    internal val serialiser: Serialiser,
    private val stringRepository: StringRepository,
    private val keyToMutex: HashMap<String, Mutex> = hashMapOf(),
) : ObjectRepository {

    /**
     * The class argument is not used, so removal depends only on the key.
     */
    override suspend fun <T : Any> delete(_class: Class<T>, key: String): Boolean {
        return stringRepository.delete(key)
    }

    override suspend fun deleteAll() {
        stringRepository.deleteAll()
    }

    override suspend fun <T : Any> get(_class: Class<T>, key: String): T? {
        return try {
            // A missing key gives null, and so does any throwable from the store or the
            // deserialiser, so callers cannot tell absent data from unreadable data.
            stringRepository.get(key)?.let { serialisedStr: String ->
                serialiser.deserialise(_class, serialisedStr)
            }
        } catch (ignore: Throwable) {
            null
        }
    }

    override suspend fun <T : Any> save(obj: T, key: String): Boolean {
        val serialisedStr: String = serialiser.serialise(obj)
        return stringRepository.save(key, serialisedStr)
    }

    override suspend fun <T : Any> update(_class: Class<T>, key: String, copy: suspend (T) -> T): T? {
        // The synchronized block guards the plain HashMap so that concurrent callers for one key
        // share one Mutex.
        val mutex: Mutex = synchronized(keyToMutex) { keyToMutex.getOrPut(key) { Mutex() } }
        return mutex.withLock {
            // A missing or unreadable value ends the update with null, and copy is never called.
            val value: T = get(_class, key) ?: return@withLock null
            val updatedValue: T = copy(value)
            save(updatedValue, key)
            updatedValue
        }
    }

    override fun <T : Any> watch(_class: Class<T>, key: String): Flow<ObjectWrapper<T>> {
        return stringRepository.watch(key).map { serialisedStr: String? ->

            val value: T? = serialisedStr?.let {
                try {
                    serialiser.deserialise(_class, serialisedStr)
                } catch (ignore: Throwable) {
                    null
                }
            }

            // An absent or undeserialisable string becomes a wrapper with a null value, so the
            // flow keeps emitting.
            value.toWrapper()
        }
    }
}
