package app.ui.cart

/**
 * A single shared instance: invoking it with any value does nothing.
 */
object IgnoreArgLambda : Function1<a2.b0_2, Unit> {
    override fun invoke(it: a2.b0_2) { /* intentionally empty */ }
}
