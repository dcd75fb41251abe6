/*
 * Builds the saved form of a value on demand by reading the SaverWrapper and the value from two
 * State holders at call time, so later changes to either are picked up.
 */
package app.saveable

import androidx.compose.runtime.State

class SaveableValueFactory(
    private val stateHolder: State<*>,
    private val valueHolder: State<*>,
    private val saver: AddedToListEvent
) : () -> Any? {
    override fun invoke(): Any? {
        val savedValue = (stateHolder.value as SaverWrapper).saveFunction(
            DisclaimerConfigsCompanion(saver),
            valueHolder.value
        )
        return savedValue
    }
}
