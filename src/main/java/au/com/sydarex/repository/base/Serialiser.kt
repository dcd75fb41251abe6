/*
 * Declares turning an object into a String and back, given its class.
 */
package au.com.sydarex.repository.base

interface Serialiser {

    fun <T> serialise(obj: T): String

    fun <T> deserialise(item: Class<T>, content: String): T
}
