/*
 * Singleton String callback whose invoke ignores its value and does nothing.
 */
package app.address

object StringCheckLambda : (String) -> Unit {
    override fun invoke(value: String) {
        // No-op callback.
    }
}
