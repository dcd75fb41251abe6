/*
 * Turns an item index into a call of itemContent with that index and the element of items at it.
 * Every kind runs the same code, so kind does not change the result.
 */
package app.categories

import kotlin.jvm.internal.Lambda

class IndexedItemContent(
    private val items: List<Any?>,
    private val itemContent: (Int, Any?) -> Any?,
    private val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * The boxed argument must be a Number; it is narrowed to Int and routed to the Int overload
     * below.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke((p1 as Number).toInt())
            1 -> invoke((p1 as Number).toInt())
            2 -> invoke((p1 as Number).toInt())
            3 -> invoke((p1 as Number).toInt())
            4 -> invoke((p1 as Number).toInt())
            5 -> invoke((p1 as Number).toInt())
            6 -> invoke((p1 as Number).toInt())
            7 -> invoke((p1 as Number).toInt())
            8 -> invoke((p1 as Number).toInt())
            else -> invoke((p1 as Number).toInt())
        }
    }

    /**
     * The index must lie in 0 until items.size or List.get throws. For items [a, b] and index 1,
     * the result is itemContent(1, b).
     */
    fun invoke(index: Int): Any? {
        return when (kind) {
            0 -> itemContent.invoke(Integer.valueOf(index), items[index])
            1 -> itemContent.invoke(Integer.valueOf(index), items[index])
            2 -> itemContent.invoke(Integer.valueOf(index), items[index])
            3 -> itemContent.invoke(Integer.valueOf(index), items[index])
            4 -> itemContent.invoke(Integer.valueOf(index), items[index])
            5 -> itemContent.invoke(Integer.valueOf(index), items[index])
            6 -> itemContent.invoke(Integer.valueOf(index), items[index])
            7 -> itemContent.invoke(Integer.valueOf(index), items[index])
            8 -> itemContent.invoke(Integer.valueOf(index), items[index])
            else -> itemContent.invoke(Integer.valueOf(index), items[index])
        }
    }
}
