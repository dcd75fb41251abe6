package app.checkout6

/**
 * Maps both sides of a result: [onSuccess] turns the value into the result's value and [mapError]
 * turns the exception into the one the failure carries.
 */
@Suppress("UNCHECKED_CAST")
internal inline fun <T, R> Result<T>.fold(onSuccess: (T) -> Any?, mapError: (Throwable) -> Throwable): Result<R> {
    val error = exceptionOrNull() ?: return Result.success(onSuccess(getOrThrow()) as R)
    return Result.failure(mapError(error))
}
