// Outlined data-class equality under a merged-class name: whether two values are equal (mode 0 is equals).
package comparison

class RangeComparison(private val first: Any?, private val mode: Int, private val second: Any?) {
    fun isEqual(): Boolean = first == second
}
