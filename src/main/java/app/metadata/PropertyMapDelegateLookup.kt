/*
 * Reads a PropertyMapHolder's delegates map by a DefaultCallbacks key; any other argument type
 * throws ClassCastException.
 */
package app.metadata

object PropertyMapDelegateLookup : (Any, Any) -> Any? {
    override fun invoke(p0: Any, p1: Any): Any? {
        return (p0 as PropertyMapHolder).delegates.get(p1 as DefaultCallbacks)
    }
}
