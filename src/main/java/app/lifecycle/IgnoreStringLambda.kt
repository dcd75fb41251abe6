/*
 * String callback that discards its argument and does nothing.
 */
package app.lifecycle

object IgnoreStringLambda : Function1<String, Unit> {

    override fun invoke(p1: String) {}
}
