/*
 * Casts its argument to SortOptionItem and returns id; other types throw.
 */
package app.screen

import app.product.sort.SortOptionItem

object ItemIdGetter {
    fun get(o: Any?): Any? = (o as SortOptionItem).id
}
