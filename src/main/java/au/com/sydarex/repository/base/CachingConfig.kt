/*
 * Holds a storage key together with the ObjectRepository to use with it.
 */
package au.com.sydarex.repository.base

data class CachingConfig(val key: String, val repository: ObjectRepository)
