package result

/**
 * Replaces the failure of this result with the throwable that [transform] gives; a success passes
 * through unchanged.
 */
inline fun <T> Result<T>.mapError(transform: (Throwable) -> Throwable): Result<T> =
    fold(onSuccess = { this }, onFailure = { Result.failure(transform(it)) })

/**
 * Maps both sides of this result: the success value through [success], the failure's throwable
 * through [failure].
 */
inline fun <T, R> Result<T>.mapBoth(success: (T) -> R, failure: (Throwable) -> Throwable): Result<R> =
    fold(onSuccess = { Result.success(success(it)) }, onFailure = { Result.failure(failure(it)) })
