// Part of the MissingFieldThrower host: the Result helpers behind recoverWith and recoverWithMapping. Kotlin callers hand their Result in boxed.
@file:JvmName("ResultRecovery")

package app.task

/**
 * A failure goes through onFailure, a lambda from the failure to the error to report.
 */
@Suppress("UNCHECKED_CAST")
fun recoverResult(result: Any?, onFailure: Function2<Any?, Any?, Any?>): Any? {
    val error = (result as Result<Any?>).exceptionOrNull() ?: return result
    return Result.failure<Any?>(onFailure.invoke(error, null) as Throwable)
}

/**
 * A success goes through onSuccess, a lambda from the value to the result's new value.
 */
@Suppress("UNCHECKED_CAST")
fun mapResult(result: Any?, onSuccess: Function2<Any?, Any?, Any?>, onFailure: Function2<Any?, Any?, Any?>): Any? {
    val value = (result as Result<Any?>).getOrElse { return recoverResult(result, onFailure) }
    return Result.success(onSuccess.invoke(value, null))
}
