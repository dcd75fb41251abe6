/*
 * No-argument callback with an empty body; invoking it has no effect.
 */
package app.product.card

object NoOpActionAlt: () -> Unit {
    override fun invoke() {}
}
