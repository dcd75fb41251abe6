/*
 * Binds a callback to a linked card as a no-argument function; invoking it calls the callback with
 * that card.
 */
package app.preview

import cards.LinkedCard
import kotlin.jvm.internal.Lambda

class ActionInvoker(
    val callback: (LinkedCard) -> Unit,
    val card: LinkedCard,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> callback.invoke(card)
            else -> callback.invoke(card)
        }
    }
}
