/*
 * Suspend lambda that wraps the captured SdkInitializer in an ErrorWrapper, emits it on the view
 * model's EventFlow and finishes with Unit. invoke builds a fresh instance through create, so each
 * call starts at label 0, and then drives invokeSuspend once. If emit suspends, the same instance
 * is later resumed through invokeSuspend with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.shopping3

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.flow.EventFlow
import kotlin.jvm.functions.Function2
import app.persistence.SdkInitializer
import app.result.ErrorWrapper
import ixbetor.SharedHelpers

class SelectLocationCoroutine(
    val viewModel: ChangeBrateNixViewModel,
    val location: SdkInitializer,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the emit and 1 once the emit has started; invokeSuspend rejects any
     * other value with IllegalStateException.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SelectLocationCoroutine(viewModel, location, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope?, p2 as Continuation<*>) as SelectLocationCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            SharedHelpers.throwOnFailure(result)
        } else {
            SharedHelpers.throwOnFailure(result)
            val events: EventFlow = viewModel.events
            val event = ErrorWrapper(location)
            // Set before emitting so that a suspended emit resumes into the state-1 branch, which
            // only checks the result and returns Unit rather than emitting the event a second
            // time.
            label = 1
            if (events.emit(event, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
