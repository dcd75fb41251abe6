/*
 * Reports a toggle to the owner's events. When refresh is true it sends EnabledStateEvent;
 * otherwise it starts NavCoroutine in the owner's viewModelScope and sends ErrorStateEvent. Labels
 * 1 and 2 mark which send was made, and both resume the same way.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.velrofen

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ToggleEventCoroutine(
    val refresh: Boolean,
    val viewModel: OfferOwner,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 before any send; 1 after the enabled send, 2 after the error send.
     */
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ToggleEventCoroutine(refresh, viewModel, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ToggleEventCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.throwOnFailure()
                val enabled = refresh
                val target = viewModel
                if (enabled) {
                    val events = target.events
                    val event = EnabledStateEvent
                    label = 1
                    if (events.send(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                } else {
                    // NavCoroutine is launched into viewModelScope without being awaited, so it
                    // runs on its own while this coroutine goes on to send the error event.
                    target.viewModelScope.launch(block = NavCoroutine(target, null))
                    val event = ErrorStateEvent
                    label = 2
                    if (target.events.send(event, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
            }

            // Either send resumes here, rethrowing a failure from it before the coroutine returns
            // Unit.
            1, 2 -> {
                result.throwOnFailure()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
