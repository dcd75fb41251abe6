package app.product.sort

import app.search3.ProductSortOrder

class SortOptionItem(val sortMode: ProductSortOrder) {

    fun label(): String = sortMode.apiValue

    /** The sort order that this option stands for. */
    val type: ProductSortOrder
        get() = sortMode

    /** The option's identity: the sort order's API value. */
    fun id(): String = sortMode.apiValue

    val id: String
        get() = sortMode.name

    /**
     * Equality and hash use only sortMode, so items with the same order are interchangeable in
     * sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SortOptionItem

        if (sortMode != other.sortMode) return false

        return true
    }

    override fun hashCode(): Int {
        return sortMode.hashCode()
    }

}
