/*
 * Sets the given float state to 4.0f on each invocation and returns Unit.
 */
package ixbetor

import androidx.compose.runtime.MutableFloatState

class ZoomResetAction(
    val scrollState: MutableFloatState
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        scrollState.floatValue = 4.0f
        return Unit
    }
}
