/*
 * Reads a PropertyMapHolder's constants map by a DefaultCallbacks key; any other argument type
 * throws ClassCastException.
 */
package app.metadata

object PropertyMapConstantLookup : (Any, Any) -> Any? {
    override fun invoke(p0: Any, p1: Any): Any? {
        return (p0 as PropertyMapHolder).constants.get(p1 as DefaultCallbacks)
    }
}
