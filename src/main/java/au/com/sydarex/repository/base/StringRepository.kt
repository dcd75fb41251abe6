/*
 * Declares suspend get, save and delete of String values by key, plus a Flow watching one key.
 */
package au.com.sydarex.repository.base

import kotlinx.coroutines.flow.Flow

interface StringRepository {

    suspend fun get(key: String): String?

    suspend fun save(key: String, value: String): Boolean

    fun watch(key: String): Flow<String?>

    suspend fun delete(key: String): Boolean

    suspend fun deleteAll(): Boolean
}
