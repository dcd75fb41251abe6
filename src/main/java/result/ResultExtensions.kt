package result

/**
 * Replaces the failure of this result with the throwable that [transform] gives; a success passes
 * through unchanged.
 */
inline fun <T> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<T> =
    fold(onSuccess = { this }, onFailure = { Result.failure(transform(it)) })
