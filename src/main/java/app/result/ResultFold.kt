package app.result

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Maps both sides of a result with suspend lambdas: [onSuccess] turns the value into the new
 * result's value, and [onError] turns the exception into the one the failure carries.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T, R> Result<T>.fold(
    onSuccess: Function2<Any?, Continuation<Any?>, Any?>,
    onError: Function2<Any?, Continuation<Any?>, Any?>,
): Result<R> {
    val error = exceptionOrNull()
        ?: return Result.success(suspendCoroutineUninterceptedOrReturn<Any?> { onSuccess.invoke(getOrNull(), it) } as R)
    return Result.failure(suspendCoroutineUninterceptedOrReturn<Any?> { onError.invoke(error, it) } as Throwable)
}
