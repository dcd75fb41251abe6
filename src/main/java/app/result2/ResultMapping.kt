package app.result2

/**
 * Maps a success value with [transform]; a failure passes through unchanged.
 */
fun <T, R> Result<T>.mapWith(transform: (T) -> R): Result<R> = map(transform)

/**
 * Replaces the exception of a failure with the one [transform] makes from it; a success passes
 * through unchanged.
 */
fun <T> Result<T>.mapResult(transform: (Throwable) -> Throwable): Result<T> =
    fold({ Result.success(it) }, { Result.failure(transform(it)) })
