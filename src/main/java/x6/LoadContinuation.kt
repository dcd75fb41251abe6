/*
 * Continuation record for a suspending i_2.b call. Its fields hold that call's locals across a
 * suspension. Resuming stores the result, sets the high bit of label, and re-enters i_2.b with
 * null arguments and only this continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package x6

import kotlin.jvm.internal.x_2

class LoadContinuation(@JvmField val outer: i_2, completion: kotlin.coroutines.Continuation<Any?>?) : kotlin.coroutines.jvm.internal.ContinuationImpl(completion) {
    @JvmField var loader: i_2? = null
    @JvmField var request: c7.i_2? = null
    @JvmField var source: Any? = null
    @JvmField var target: Any? = null
    @JvmField var sourceRef: x_2? = null
    @JvmField var targetRef: x_2? = null
    @JvmField var sizeRef: x_2? = null
    @JvmField var configRef: x_2? = null
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(resumeResult: Result<Any?>): Any? {
        val result: Any? = resumeResult.value
        this.result = result
        // OR with Int.MIN_VALUE keeps the low bits, so label 1 becomes -2147483647.
        this.label = label or Int.MIN_VALUE
        return i_2.b(outer, null, null, null, null, this)
    }
}
