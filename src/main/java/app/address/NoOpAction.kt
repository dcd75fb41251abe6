/*
 * A shared no-argument callback that returns without doing anything.
 */
package app.address

internal object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
