/*
 * A suspend lambda run as a resumable state machine. When `$ss` is 0, it calls a() on
 * `$onLoadingStart`, then calls xg.a_2.y0 with 1000L, then calls FocusManager.a with
 * `$onLoadingStop`. For any other `$ss` it finishes at once. create copies the captured values
 * into a fresh instance and invoke starts it, so every start begins at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.dorredor.android.core_ui.compose.component

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester

/**
 * When [`$ss`] is 0: runs the start action, waits one second, then runs the stop action.
 */
class DelayedActionCoroutine(
    @JvmField val `$ss`: Int,
    @JvmField val `$onLoadingStart`: FocusRequester,
    @JvmField val `$onLoadingStop`: FocusManager,
    `$completion`: Continuation<Any?>?
) : SuspendLambda(2, `$completion`), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Records where to resume: 0 is the start and 1 is after the y0 call; any other value throws
     * IllegalStateException.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return DelayedActionCoroutine(
            `$ss`,
            `$onLoadingStart`,
            `$onLoadingStop`,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as DelayedActionCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (label) {
            0 -> {
                result.throwOnFailure()
                if (`$ss` == 0) {
                    `$onLoadingStart`.a()
                    // Set to 1 before the call so that, if it suspends, resumption enters branch 1
                    // and runs only the stop action without calling a() again.
                    label = 1
                    if (xg.a_2.y0(1000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    // Reached only when y0 returned without suspending; the stop action then runs
                    // in the same pass.
                    FocusManager.a(`$onLoadingStop`)
                }
                Unit
            }
            1 -> {
                result.throwOnFailure()
                FocusManager.a(`$onLoadingStop`)
                Unit
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
