/*
 * Calls PageState.scrollToPage with registry and delayMillis as a two-argument suspend lambda
 * stepped by label. create copies both values onto a new instance bound to the given completion,
 * and invoke starts that copy. If the scroll call suspends, the resumed pass rethrows any failure
 * and otherwise returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.shoppinglists

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import pager.PageState

class PeriodicSyncJob(
    val registry: PageState,
    val delayMillis: Int,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return PeriodicSyncJob(registry, delayMillis, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as PeriodicSyncJob).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
        } else {
            result.throwOnFailure()
            // label becomes 1 before the call, so resuming after a suspension skips a second
            // scrollToPage and only checks the result.
            label = 1
            if (PageState.scrollToPage(registry, delayMillis, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
