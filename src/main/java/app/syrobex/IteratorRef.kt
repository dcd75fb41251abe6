package app.syrobex

/**
 * A stateless singleton, so one instance can be shared wherever this function type is expected.
 */
object IteratorRef : (JsonIterable) -> Iterator<JsonElement> {
    override fun invoke(p1: JsonIterable) = p1.iterator()
}
