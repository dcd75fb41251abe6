/*
 * Declares suspend calls to get, save, delete and update objects by class and string key; except
 * in update, the key defaults to the class's simple name, and watch returns a Flow of wrappers.
 */
package au.com.sydarex.repository.base

import kotlinx.coroutines.flow.Flow

interface ObjectRepository {

    suspend fun <T : Any> get(clazz: Class<T>, key: String = clazz.simpleName): T?

    suspend fun <T : Any> save(obj: T, key: String = obj::class.java.simpleName): Boolean

    suspend fun <T : Any> delete(clazz: Class<T>, key: String = clazz.simpleName): Boolean

    suspend fun <T : Any> update(clazz: Class<T>, key: String, copy: suspend (T) -> T): T?

    fun <T : Any> watch(clazz: Class<T>, key: String = clazz.simpleName): Flow<ObjectWrapper<T>>

    suspend fun deleteAll()
}
