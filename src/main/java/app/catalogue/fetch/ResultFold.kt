package app.catalogue.fetch

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Folds a fetched result through suspending mapper lambdas: the success value through [mapper],
 * the failure through [errorHandler], whose returned exception becomes the failure.
 */
object ResultFold {
    @Suppress("UNCHECKED_CAST")
    suspend fun <T, R> foldResult(
        result: Result<T>,
        mapper: Function2<Any?, Any?, Any?>,
        errorHandler: Function2<Any?, Any?, Any?>,
    ): Result<R> = result.fold(
        onSuccess = { Result.success(invokeSuspending(mapper, it) as R) },
        onFailure = { Result.failure(invokeSuspending(errorHandler, it) as Throwable) },
    )

    private suspend fun invokeSuspending(block: Function2<Any?, Any?, Any?>, arg: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> block.invoke(arg, continuation) }
}
