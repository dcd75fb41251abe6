/*
 * Keeps a coroutine context of two or more elements as a chain that leans left: each node holds
 * one element and the context to its left, and the far-left end is a single element. fold visits
 * elements from oldest to newest, and get searches from newest to oldest. plus and minusKey
 * rebuild the chain, and plus first removes any element with the same key. Equality ignores order,
 * and serialization swaps the chain for a flat array filled by fold.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CombinedContext
internal constructor(private val element: Element, private val left: CoroutineContext) :
    CoroutineContext, Serializable {
    // Java serialization writes the returned object instead of this one. The chain is flattened
    // into an array sized by size() and filled left to right, so a chain a, b, c gives [a, b, c].
    private fun writeReplace(): Any {
        val n = size()
        val elements = arrayOfNulls<CoroutineContext>(n)
        var index = 0
        fold(Unit) { _, element -> elements[index++] = element }
        // The count from fold must equal size(). If it does not, check throws
        // IllegalStateException.
        check(index == n) { "Check failed." }
        @Suppress("UNCHECKED_CAST")
        return CombinedContextSerialized(elements as Array<CoroutineContext>)
    }

    // left is folded first, so the oldest element is combined first and this node's element is
    // combined last.
    override fun <R> fold(initial: R, operation: (R, Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun <E : Element> get(key: Key<E>): E? {
        var cur = this
        while (true) {
            // Each node's own element is checked before moving left. The loop ends by asking the
            // leftmost context, which is a single element.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                return next[key]
            }
        }
    }

    /**
     * Returns the number of elements in this context.
     */
    internal fun size(): Int {
        var cur = this
        // Starts at 2 because this node and its left each add one element, and each further
        // CombinedContext adds one more. For example, three nested nodes give 4.
        var size = 2
        while (true) {
            cur = cur.left as? CombinedContext ?: return size
            size++
        }
    }

    // An element only counts as present if the element stored under its key is equal to it; a
    // matching key alone is not enough.
    private fun contains(element: Element): Boolean = get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The end of a chain is always a plain element, which is why the cast is made
                // here.
                return contains(next as Element)
            }
        }
    }

    // Sizes are compared first, so one-way containment is enough when each key occurs once. Order
    // does not matter.
    override fun equals(other: Any?): Boolean =
        this === other || other is CombinedContext && other.size() == size() && other.containsAll(this)

    // The hash is the sum of all element hashes, so [a, b] and [b, a] hash alike, which fits
    // equals.
    override fun hashCode(): Int = left.hashCode() + element.hashCode()
    override fun minusKey(key: Key<*>): CoroutineContext {
        // If this node holds the key, the answer is the left context. Otherwise: an unchanged left
        // returns this node, an emptied left returns this node's element alone, and any other
        // result is rebuilt into a new node.
        return if (element[key] != null) left
        else left.minusKey(key).let {
            when {
                it === left -> this
                it === EmptyCoroutineContext -> element
                else -> CombinedContext(element, it)
            }
        }

    }

    override fun toString(): String =
        "[" + fold("") { acc, element -> if (acc.isEmpty()) element.toString() else "$acc, $element" } + "]"
    // Each added element is removed from the result by key and then appended as the newest node,
    // so the later one wins. For example, [a, b] + b' gives [a, b'].
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyCoroutineContext) this
        else context.fold<CoroutineContext>(this) { acc, element ->
            val removed = acc.minusKey(element.key)
            if (removed === EmptyCoroutineContext) element
            else CombinedContext(element, removed)
        }

}
