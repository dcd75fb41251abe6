/*
 * A single shared do-nothing () -> Unit for callbacks that need no action.
 */
package app.checkout.ui3

object UnitLambda : () -> Unit {
    override fun invoke() {}
}
