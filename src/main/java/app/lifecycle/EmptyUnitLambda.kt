/*
 * Shared no-argument callback that does nothing when invoked.
 */
package app.lifecycle

object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
