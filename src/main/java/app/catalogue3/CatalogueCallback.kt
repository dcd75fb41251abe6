package app.catalogue3

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer that forwards each value to [block]; two callbacks are equal when they wrap the same function.
class CatalogueCallback<X>(val kind: Int, private val block: (X) -> Unit) :
    Observer<X>, FunctionAdapter {
    /**
     * Returning block lets another FunctionAdapter compare against the wrapped function.
     */
    override fun getFunctionDelegate(): Function<*> {
        return block
    }

    override fun onChanged(value: X) {
        block.invoke(value)
    }

    /**
     * Equality ignores kind, so callbacks of different kinds that wrap the same function are
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter && block == other.getFunctionDelegate()
    }

    /**
     * Hashing only block keeps hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        return block.hashCode()
    }
}
