/*
 * No-argument callback that does nothing when invoked and returns Unit.
 */
package au.com.sydarex.designsystem.components.offers

internal object ViewProviderNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
