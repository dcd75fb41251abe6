/*
 * Function object that returns a fresh iterator over a JsonArray's elements.
 */
package app.syrobex

import kotlinx.serialization.json.JsonArray as JsonIterable
import kotlinx.serialization.json.JsonElement

object IteratorRef : (JsonIterable) -> Iterator<JsonElement> {
    override fun invoke(p1: JsonIterable) = p1.iterator()
}
