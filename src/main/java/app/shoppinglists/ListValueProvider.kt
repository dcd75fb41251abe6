/*
 * Lambda that reports on the list pageNumber, with pageSize choosing the answer: a size, a
 * non-empty flag or the list itself.
 */
package app.shoppinglists

import kotlin.jvm.internal.Lambda

class ListValueProvider(
    val pageSize: Int,
    val pageNumber: List<*>,
) : Lambda<Any?>(0), Function0<Any?> {
    fun getItemCount(): Int? {
        val kind = this.pageSize
        val items = this.pageNumber
        when (kind) {
            0 -> {
                return items.size
            }
            else -> {
                return items.size
            }
        }
    }

    /**
     * pageSize 0 and 2 give the list size. pageSize 1 gives true for a non-empty list and false
     * for an empty one. Every other value, negative ones included, returns the list unchanged.
     */
    override fun invoke(): Any? {
        val kind = this.pageSize
        val items = this.pageNumber
        when (kind) {
            0 -> {
                return getItemCount()
            }
            1 -> {
                return !items.isEmpty()
            }
            2 -> {
                return getItemCount()
            }
            3, 4, 5, 6 -> {
                return items
            }
            else -> {
                return items
            }
        }
    }
}
