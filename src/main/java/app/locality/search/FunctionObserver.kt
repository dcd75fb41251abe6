package app.locality.search

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
        private val arity: Int, private val function: Function1<Any, Unit>
) : Observer<Any?>, FunctionAdapter
{
    // LiveData hands on null values too (a cleared selection), so the value is passed on as it is.
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        (function as Function1<Any?, Unit>)(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Any adapter observer wrapping the same function counts as equal, so a new wrapper can still
    // remove an existing observer.
    override fun equals(other: Any?) =
            (other is Observer<*>)
                    && (other is FunctionAdapter)
                    && (function == other.getFunctionDelegate())

    override fun hashCode() = function.hashCode()
}
