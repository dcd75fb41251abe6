/*
 * Turns a one-argument callback into a no-argument function that, on each call, passes
 * provider.current() to it; every index takes the same path.
 */
package app.screen

import app.filters.FilterValueProvider

class CallbackInvokerLambda(
    val callback: (Any?) -> Unit,
    val provider: FilterValueProvider,
    val index: Int
) : () -> Unit {
    override fun invoke() {
        when (index) {
            0 -> callback.invoke(provider.current())
            1 -> callback.invoke(provider.current())
            else -> callback.invoke(provider.current())
        }
    }
}
