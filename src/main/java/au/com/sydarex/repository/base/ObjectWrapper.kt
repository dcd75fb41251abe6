/*
 * Holds either a non-null value (Result) or nothing (Empty), covariant in T.
 */
package au.com.sydarex.repository.base

sealed class ObjectWrapper<out T> {
    data class Result<T : Any>(val data: T) : ObjectWrapper<T>()
    class Empty<T> : ObjectWrapper<T>()
}
