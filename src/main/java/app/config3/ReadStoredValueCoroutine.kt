/*
 * Shows one message from the flow as a snackbar. create stores the incoming value in message on a
 * fresh instance, and invoke runs that instance at once. invokeSuspend casts the message to
 * UiText, resolves it with the Context and passes the text to SnackbarHostState.showSnackbar. It
 * returns COROUTINE_SUSPENDED while that call suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.config3

import android.content.Context
import app.ui.effects.UiText
import kotlin.coroutines.Continuation
import kotlin.Unit
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import intrinsics.CoroutineState
import material.ScaffoldState
import app.ui.compose2.SnackbarHostState
import results.ResultChecks

class ReadStoredValueCoroutine(
    @JvmField val scaffoldState: ScaffoldState,
    @JvmField val context: Context,
    completion: Continuation?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    /**
     * Holds the value given to create; a value that is not a UiText makes invokeSuspend fail with
     * ClassCastException.
     */
    @JvmField var message: Any? = null

    override fun create(value: Any?, completion: Continuation?): Continuation {
        val coroutine = ReadStoredValueCoroutine(scaffoldState, context, completion)
        coroutine.message = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation?) as ReadStoredValueCoroutine).invokeSuspend(Result.success(Unit))
    }

    // Label 0 starts showing the message, label 1 resumes after it suspended.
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
            val text = message as UiText
            val hostState = scaffoldState.snackbarHostState
            val value = text.resolve(context)
            // Set before showSnackbar so that a resume after suspension reaches the label 1 branch
            // and returns Unit without showing the message a second time.
            label = 1
            if (SnackbarHostState.showSnackbar(hostState, value, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
