/*
 * Reads a `State`'s current value through a property-reference base: `get` casts the stored
 * receiver to `State` and returns its value.
 */
package app.screens

import app.ui.compose3.n0_2
import androidx.compose.runtime.State
class StateValueReference(
    publicInstance: n0_2,
) : kotlin.jvm.internal.q_2(publicInstance, State::class.java, "value", "getValue()Ljava/lang/Object;", 0) {

    override fun get(): Any? {
        return (this.receiver as State<*>).value
    }
}
