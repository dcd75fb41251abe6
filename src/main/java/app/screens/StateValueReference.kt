package app.screens

import app.ui.compose3.n0_2
import app.ui.compose3.n3_2

class StateValueReference(
    publicInstance: n0_2,
) : kotlin.jvm.internal.q_2(publicInstance, n3_2::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    /**
     * Reads from the receiver on every call, so it never returns a stale value.
     */
    override fun get(): Any? {
        return (this.receiver as n3_2).value
    }
}
