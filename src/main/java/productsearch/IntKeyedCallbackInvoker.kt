/*
 * Wraps a one-string callback as an Int listener that passes the stored argument to it, whatever
 * Int or kind is given.
 */
package productsearch

class IntKeyedCallbackInvoker(
    private val callback: (String) -> Unit,
    private val argument: String,
    private val kind: Int,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        when (kind) {
            0 -> callback(argument)
            else -> callback(argument)
        }
    }
}
