/*
 * No-argument callback whose invoke returns immediately without doing anything.
 */
package app.product.card

object NoOpActionThird: () -> Unit {
    override fun invoke() {}
}
