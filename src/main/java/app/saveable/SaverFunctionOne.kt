/*
 * Runs one of two behaviours chosen by kind: kind 0 saves a snapshot state's value and wraps it in
 * a new mutable state; any other kind asks a ListRefreshEvent's validator about the value.
 */
package app.saveable

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState

class SaverFunctionOne(
    private val kind: Int,
    private val block: Any
) : (Any) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any): Any? {
        when (this.kind) {
            0 -> {
                value as MutableState<*>
                // The require smart-casts value so its policy can be read; a MutableState that is
                // not a snapshot state throws IllegalArgumentException.
                require(value is SnapshotMutableState<*>)
                val any = if (value.value != null) {
                    (this.block as SaverWrapper).save(value.value!!)
                } else null
                val i = mutableStateOf(any, value.policy as SnapshotMutationPolicy<Any?>)
                return i
            }

            else -> {

                with((this.block as ListRefreshEvent)) {
                    // With no validator set, every value counts as valid.
                    return validator?.validate(value) ?: true
                }
            }
        }

    }
}
