/*
 * Takes a string and ignores it; a stateless handler with no effect.
 */
package app.address

internal object StringIgnoreAction : Function1<String, Unit> {
    override fun invoke(result: String) {}
}
