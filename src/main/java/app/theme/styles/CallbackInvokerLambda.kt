/*
 * Turns a callback that takes a ListEntry into a no-argument function, which calls it with the
 * captured entry on every invoke.
 */
package app.theme.styles

import savelist.ListEntry
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CallbackInvokerLambda(
    val callback: Function1<ListEntry, Unit>,
    val argument: ListEntry,
    val mode: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        callback(argument)
    }
}
