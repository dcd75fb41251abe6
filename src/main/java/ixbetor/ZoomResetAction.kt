package ixbetor

import app.ui.compose3.g1_2
import app.ui.compose3.x2

class ZoomResetAction(
    val scrollState: g1_2
) : kotlin.jvm.internal.l_2(0), kotlin.jvm.functions.Function0<Any?> {
    /**
     * This always writes 4.0, the same value the pager passes to the gesture handler as its second
     * limit.
     */
    override fun invoke(): Any? {
        (scrollState as x2).h(4.0f)
        return Unit
    }
}
