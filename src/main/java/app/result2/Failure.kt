package app.result2

import java.io.Serializable

/**
 * The failed value that a Result2 holds: the exception it failed with.
 */
class Failure(@JvmField val exception: Throwable) : Serializable {
    override fun equals(other: Any?): Boolean = other is Failure && exception == other.exception

    override fun hashCode(): Int = exception.hashCode()

    override fun toString(): String = "Failure($exception)"
}
