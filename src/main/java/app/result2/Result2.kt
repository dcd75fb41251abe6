/*
 * Wraps a value that is either a Failure holding an exception or a plain success value.
 */
package app.result2

import java.io.Serializable

@JvmInline
value class Result2<T>(val value: Any?) : Serializable {
    fun exceptionOrNull(): Throwable? {
        return if (value is Failure) value.exception else null
    }

    override fun toString(): String {
        return if (value is Failure) value.toString() else "Success($value)"
    }
}
