/*
 * Checks the current session once and clears it when it is expired or missing. invokeSuspend reads
 * the first value of the session source's state flow, and label records where a resume must
 * continue: 1 after the read, 2 after clearing. The session source is cast to DefaultSessionSource
 * for both calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.velrofen

import app.sydarex.DefaultSessionSource
import app.sydarex.ExpiredSession
import app.sydarex.MissingSession
import app.sydarex.SessionState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.throwOnFailure
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowKt

class RefreshPurchasesCoroutine(
    val owner: OfferOwner,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RefreshPurchasesCoroutine(owner, completion)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as RefreshPurchasesCoroutine).invokeSuspend(Result.success(Unit))

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val current: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val states = (owner.sessionSource as DefaultSessionSource).sessionStates()
                // Flow.first waits for one emission and throws NoSuchElementException if the flow
                // completes without emitting, which ends this coroutine with that error.
                label = 1
                current = FlowKt.first(states, this)
                if (current === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }

            1 -> {
                result.throwOnFailure()
                // On resume the state arrives inside the result wrapper and is unwrapped here.
                current = result.getOrThrow()
            }

            2 -> {
                result.throwOnFailure()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        val sessionState = current as SessionState
        // Any other SessionState leaves the session untouched and the coroutine returns Unit at
        // once, never reaching label 2.
        if (sessionState is ExpiredSession || sessionState is MissingSession) {
            val source = owner.sessionSource
            label = 2
            // Clearing is the last step; its resume runs branch 2, which only rethrows a failure.
            if ((source as DefaultSessionSource).clearSession(this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
