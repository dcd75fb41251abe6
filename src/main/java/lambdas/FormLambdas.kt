package lambdas

import androidx.compose.runtime.MutableState

/**
 * Hands a form field's new value (variant 2) or focus change (variant 3) on to its callback and shows the address
 * suggestions again.
 */
class ForwardingLambda(
    private val callback: ((Any?) -> Unit)?,
    private val showSuggestions: MutableState<Boolean>?,
    @Suppress("UNUSED_PARAMETER") variant: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        callback?.invoke(value)
        showSuggestions?.value = true
    }
}

/** Runs the wrapped action; variant names the call site and does not change what happens. */
class ActionLambda(@Suppress("UNUSED_PARAMETER") variant: Int, private val action: (() -> Unit)?) : () -> Unit {
    override fun invoke() {
        action?.invoke()
    }
}
