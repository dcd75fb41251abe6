/*
 * Coroutine body that reads the current values from three x_2 holders and passes them, with
 * loader, request, input, listener and itself, to i_2.a. It returns whatever that call produces.
 * label 0 reads the holders and makes the call; label 1 is the resume after that call suspended,
 * and the resumed value becomes the result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package x6

import kotlin.jvm.internal.x_2

class ExecuteLoadLambda(
    @JvmField val loader: i_2,
    @JvmField val modelRef: x_2,
    @JvmField val stateRef: x_2,
    @JvmField val request: c7.i_2,
    @JvmField val input: Any?,
    @JvmField val optionsRef: x_2,
    @JvmField val listener: r6.e_2,
    completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion), kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return ExecuteLoadLambda(loader, modelRef, stateRef, request, input, optionsRef, listener, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as kotlin.coroutines.Continuation<Any?>) as ExecuteLoadLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                lr.v_2.t0(outcome)
                // The holders are read when the body first runs, not when it is created, so values
                // stored in them in between are the ones used.
                val model = modelRef.a as w6.n_2?
                val state = stateRef.a as r6.b_2?
                val loadOptions = optionsRef.a as c7.l_2?
                label = 1
                outcome = i_2.a(loader, model, state, request, input, loadOptions, listener, this)
                if (outcome === suspended) {
                    return suspended
                }
            }

            1 -> lr.v_2.t0(outcome)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return outcome
    }
}
