// Boxes and opens kotlin.Result for the decompiled Java callers, which cannot reach its internal constructor, value and -impl helpers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.result2

object ResultBox {
    @JvmStatic
    fun <R> box(value: Any?): R = Result<Any?>(value) as R

    @JvmStatic
    fun unbox(result: Any): Any? = (result as Result<*>).value

    @JvmStatic
    fun exceptionOrNull(value: Any?): Throwable? = Result<Any?>(value).exceptionOrNull()

    @JvmStatic
    fun hashCodeOf(value: Any?): Int = Result<Any?>(value).hashCode()

    @JvmStatic
    fun toStringOf(value: Any?): String = Result<Any?>(value).toString()
}
