/*
 * Each call hands the callback the state's current value, read by casting the state to LoadState,
 * which throws for any other ValueSource.
 */
package app.paging

import app.shopping5.LoadState
import app.streams.ValueSource
import kotlin.jvm.internal.Lambda

class ValueCallbackAction(
    callback: (Any?) -> Unit,
    val state: ValueSource,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    val callback: (Any?) -> Unit = callback

    override fun invoke() {
        callback((state as LoadState).value)
    }
}
