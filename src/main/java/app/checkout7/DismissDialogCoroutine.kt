/*
 * Posts DismissNavigation.INSTANCE to the checkout view model's _eventFlow as a resumable
 * coroutine body. label 0 runs the send. When the send returns COROUTINE_SUSPENDED, that marker is
 * returned, and the later resume arrives with label 1, which only finishes with Unit. Any other
 * label throws IllegalStateException. create builds a fresh instance for the same view model, so
 * each invoke starts from label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.checkout7

class DismissDialogCoroutine(
    val viewModel: CheckoutViewModel,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return DismissDialogCoroutine(viewModel, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as kotlinx.coroutines.CoroutineScope, p2 as kotlin.coroutines.Continuation<Any?>) as DismissDialogCoroutine).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            lr.v_2.t0(result)
        } else {
            lr.v_2.t0(result)
            val eventFlow = viewModel._eventFlow
            val instance = DismissNavigation.INSTANCE
            this.label = 1
            if (eventFlow.q(instance, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
