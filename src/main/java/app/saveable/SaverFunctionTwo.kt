/*
 * Runs one of two save behaviours chosen by kind, each with a DisclaimerConfigsCompanion scope.
 * Kind 0 runs the wrapped function, validates its list result and returns a copy; any other kind
 * saves a snapshot state's value through a SaverWrapper and wraps the result in a new mutable
 * state with the original policy.
 */
package app.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState

class SaverFunctionTwo(
    private val kind: Int,
    private val block: Any
) : (DisclaimerConfigsCompanion, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: DisclaimerConfigsCompanion, value: Any?): Any? {
        return when (this.kind) {
            0 -> {
                // The block must return a List; any other result throws ClassCastException.
                val list: List<Any?> = (this.block as (DisclaimerConfigsCompanion, Any?) -> Any?).invoke(scope, value) as List<Any?>
                list.forEach {
                    if (it != null) {
                        // A rejected item throws IllegalArgumentException, while null items skip
                        // validation.
                        require(scope.validator.validate(it))
                    }
                }
                // An empty result saves as null, so [] gives null while [a, b] gives a new
                // ArrayList [a, b].
                if (list.isNotEmpty()) ArrayList(list) else null
            }

            else -> {
                value as MutableState<*>
                if (value !is SnapshotMutableState<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                var saverWrapper = this.block as SaverWrapper
                val savedValue = saverWrapper.saveFunction(scope, value.value)
                // The new state keeps the original state's mutation policy.
                val i = mutableStateOf(savedValue, value.policy as SnapshotMutationPolicy<Any?>)
                return i
            }
        }

    }
}
