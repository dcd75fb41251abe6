/*
 * Sends ShoppingListsEmptyEvent.INSTANCE to viewModel.events as a two-argument suspend lambda
 * whose progress is kept in label. invoke builds a fresh copy through create and starts it.
 * invokeSuspend sends the event on its first pass. If send suspends, the lambda finishes on the
 * resumed second pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.shoppinglists

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class ClearCartCoroutine(
    val viewModel: ShoppingListsViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClearCartCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as ClearCartCoroutine).invokeSuspend(Result.success(Unit))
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
            val channel = viewModel.events
            val event = ShoppingListsEmptyEvent.INSTANCE
            // label is set before send, so a resume after suspension takes the state-1 branch and
            // the event is not sent a second time.
            label = 1
            if (channel.send(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
