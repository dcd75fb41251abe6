/*
 * Coroutine body that makes one suspending call to t.d_2.b with source.a, key wrapped as an
 * IntSize, and callback.c. When that call reports t.j_2.Finished, it passes IntSize(source.b) and
 * the reached value to callback.e. It is a two-state machine: label 0 makes the call and label 1
 * resumes with its result. invoke first builds a fresh instance through create, which copies the
 * three captured fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose4

import androidx.compose.ui.unit.IntSize

/**
 * Animates towards [key] and, once the animation has finished, hands the start value and the
 * reached value to the listener of [callback].
 */
class FetchAndNotifyCoroutine : k40.h_2, kotlin.jvm.functions.Function2<Any?, Any?, Any?> {
    @JvmField var label: Int = 0
    @JvmField val source: l1_2
    @JvmField val key: Long
    @JvmField val callback: o1_2

    constructor(source: l1_2, key: Long, callback: o1_2, completion: kotlin.coroutines.Continuation<Any?>?) : super(2, completion) {
        this.source = source
        this.key = key
        this.callback = callback
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return FetchAndNotifyCoroutine(source, key, callback, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope, completion as kotlin.coroutines.Continuation<Any?>) as FetchAndNotifyCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var outcome = result
        when (label) {
            0 -> {
                lr.v_2.t0(outcome)
                // The label is advanced before the call, so a resume after suspension enters
                // branch 1 and receives the call's result as outcome.
                label = 1
                outcome = t.d_2.b(source.a, IntSize(key), callback.c, null, this, 12)
                if (outcome === suspended) {
                    return suspended
                }
            }
            1 -> lr.v_2.t0(outcome)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val animationResult = outcome as t.k_2
        // Any other end state, or a null callback.e, leaves the listener uncalled; Unit is still
        // returned.
        if (animationResult.b == t.j_2.Finished) {
            val listener = callback.e
            if (listener != null) {
                listener.invoke(IntSize(source.b), animationResult.a.value)
            }
        }
        return Unit
    }
}
