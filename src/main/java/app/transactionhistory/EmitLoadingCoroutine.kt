/*
 * Runs the sign-in event send as a suspend lambda written out by hand. invoke builds a fresh
 * instance through create and drives it with invokeSuspend. invokeSuspend uses label as a two-step
 * state machine: send on the first pass, then finish when resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.transactionhistory

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import ixbetor.SharedHelpers
import kotlinx.coroutines.channels.SendChannel

/**
 * The log-in action of the list: sends SignInRequired once on the view model's event channel, and
 * the screen then asks the activity to authorise for transaction history.
 */
class EmitLoadingCoroutine(
    val viewModel: TransactionsViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * label is 0 before the send starts and 1 once it has started. Every other value is rejected.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return EmitLoadingCoroutine(viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Each call creates a new instance, so every run starts at label 0 and does not reuse an
        // earlier run's state.
        return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as EmitLoadingCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = COROUTINE_SUSPENDED
        // A label of 1 means the send suspended earlier and this call is its resumption. Only a
        // failed result is rethrown; nothing is sent again.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedHelpers.throwOnFailure(result)
        } else {
            SharedHelpers.throwOnFailure(result)
            // label is set before the send starts, so a resumption after suspension takes the
            // label-1 branch and does not send a second time.
            label = 1
            // If the channel cannot take the event at once, COROUTINE_SUSPENDED goes back to the
            // caller, and this object is resumed later through invokeSuspend.
            if (suspend { (viewModel.eventChannel as SendChannel<Any?>).send(SignInRequired.INSTANCE) }.startCoroutineUninterceptedOrReturn(this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
