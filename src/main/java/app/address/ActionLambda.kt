/*
 * Wraps a Controller as a no-argument function; invoking it calls holder.trigger whatever value
 * variant holds.
 */
package app.address

import control.Controller

class ActionLambda(
    val holder: Controller,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> holder.trigger()
            1 -> holder.trigger()
            2 -> holder.trigger()
            else -> holder.trigger()
        }
    }
}
