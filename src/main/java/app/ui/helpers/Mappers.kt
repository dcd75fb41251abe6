/*
 * Applies a mapper to each list item, in order, into a new list.
 */
package app.ui.helpers

object Mappers {
    fun <T, R> mapAll(items: List<T>, mapper: (T) -> R): List<R> = items.map(mapper)
}
