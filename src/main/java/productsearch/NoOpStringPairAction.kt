/*
 * Serves as a two-string listener where nothing should happen.
 */
package productsearch

object NoOpStringPairAction : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
        // Ignores both values.
    }
}
