/*
 * Callback that takes no arguments and does nothing when invoked.
 */
package app.address

/**
 * 空回调
 */
object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
