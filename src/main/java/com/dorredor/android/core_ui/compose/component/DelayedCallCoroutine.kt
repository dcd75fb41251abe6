/*
 * A suspend lambda that passes `$ss`, boxed as an Integer, together with itself as the
 * continuation, to `$onLoadingComplete`, and then completes. Whether the callee suspends or
 * returns directly, the result is Unit. A failure delivered on resume is rethrown by
 * throwOnFailure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dorredor.android.core_ui.compose.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope

/**
 * Calls the suspending [`$onLoadingComplete`] with [`$ss`].
 */
internal class DelayedCallCoroutine(
    @JvmField val `$onLoadingComplete`: Function2<Any?, Any?, Any?>,
    @JvmField val `$ss`: Int,
    `$completion`: Continuation<Any?>?
) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Is 0 before the callback and 1 after it, so a resumption only checks the result and
     * finishes.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedCallCoroutine(`$onLoadingComplete`, `$ss`, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DelayedCallCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                val integer = java.lang.Integer(`$ss`)
                // Set before invoking so that a suspended call resumes into branch 1 rather than
                // calling the callback a second time.
                label = 1
                if (`$onLoadingComplete`.invoke(integer, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                Unit
            }
            1 -> {
                result.throwOnFailure()
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
