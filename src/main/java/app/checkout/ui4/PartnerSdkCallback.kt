/*
 * A no-argument callback that does nothing when invoked.
 */
package app.checkout.ui4

object NoOpAction : Function0<Unit> {
    override fun invoke() {
    }
}
