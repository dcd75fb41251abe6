/*
 * Runs action each time it is invoked with an Offset and discards the offset itself; every kind
 * takes the same path. The argument is cast first, so a value that is not an Offset throws before
 * action runs.
 */
package app.ui.compose2

import androidx.compose.ui.geometry.Offset
import kotlin.jvm.internal.Lambda

/** Position callback that ignores the offset it gets and runs [action]. */
class ClickCallbackAction(val kind: Int, val action: Function0<Unit>) : Lambda<Unit>(1),
    Function1<Any?, Unit> {

    override fun invoke(offset: Any?) {
        when (kind) {
            0 -> {
                offset as Offset
                when (kind) {
                    0 -> action.invoke()
                    else -> action.invoke()
                }
            }
            else -> {
                offset as Offset
                when (kind) {
                    0 -> action.invoke()
                    else -> action.invoke()
                }
            }
        }
    }
}
