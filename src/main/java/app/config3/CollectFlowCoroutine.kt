/*
 * Collects a flow of messages in a coroutine started from the purchase screen's composition.
 * invoke builds a fresh copy through create and runs it at once. invokeSuspend hands the flow and
 * a new ReadStoredValueCoroutine to SharedFunctions.collectEach, and label records whether that
 * call is being started or resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.config3

import android.content.Context
import common.SharedFunctions
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import intrinsics.CoroutineState
import kotlinx.coroutines.flow.Flow
import material.ScaffoldState
import results.ResultChecks

class CollectFlowCoroutine(
    @JvmField val messages: Flow<Any?>,
    @JvmField val scaffoldState: ScaffoldState,
    @JvmField val context: Context,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * 0 until collection starts, then 1; any other value reaching invokeSuspend raises
     * IllegalStateException.
     */
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: Continuation?): Continuation {
        return CollectFlowCoroutine(messages, scaffoldState, context, completion)
    }

    /**
     * p2 is the caller's continuation, but the body runs on the new instance from create, so
     * repeated calls never share a label.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as CollectFlowCoroutine).invokeSuspend(Result.success(Unit))
    }

    // Label 0 starts collecting, label 1 resumes after collection suspended.
    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val showMessage = ReadStoredValueCoroutine(scaffoldState, context, null)
            // Set before the suspending call so that, when collectEach returns
            // COROUTINE_SUSPENDED, the later resume takes the label 1 branch instead of starting
            // collection again.
            label = 1
            if (SharedFunctions.collectEach(messages, showMessage, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
