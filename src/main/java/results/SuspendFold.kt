package results

/**
 * Folds a Result like [Result.fold], inline so that both branches may call suspend functions.
 */
inline fun <T, R> Result<T>.suspendFold(onSuccess: (T) -> R, onFailure: (Throwable) -> R): R =
    fold(onSuccess, onFailure)
