package shared

/**
 * Maps a fetch result through two suspend lambdas: the success value through [onSuccess], and
 * the failure through [onFailure], which returns the exception to report.
 */
@Suppress("UNCHECKED_CAST")
suspend fun <T> Result<T>.handleResult(
    onSuccess: Function2<Any?, Any?, Any?>,
    onFailure: Function2<Any?, Any?, Any?>,
): Result<Any?> = fold(
    onSuccess = { Result.success((onSuccess as suspend (Any?) -> Any?).invoke(it)) },
    onFailure = { Result.failure((onFailure as suspend (Any?) -> Any?).invoke(it) as Throwable) },
)
