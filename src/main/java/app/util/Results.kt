package app.util

/**
 * A failure comes back with the error [mapError] gives for its own; a success passes unchanged.
 */
inline fun <T> recover(result: Result<T>, mapError: (Throwable) -> Throwable): Result<T> =
    result.exceptionOrNull()?.let { Result.failure<T>(mapError(it)) } ?: result
