package app.results

/**
 * Hands the value of a success to [transform], which may suspend, and returns its result; a failure
 * passes through unchanged.
 */
inline fun <T, R> Result<T>.suspendFlatMap(transform: (T) -> Result<R>): Result<R> =
    fold(onSuccess = { transform(it) }, onFailure = { Result.failure(it) })
