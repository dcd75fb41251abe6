// Outlined data-class hashing under a merged-class name: a value's hash code, 0 for null.
package hashing

object RangeHashing {
    @JvmStatic
    fun hashOf(value: Any?): Int = value?.hashCode() ?: 0
}
